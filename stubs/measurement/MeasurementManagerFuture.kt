// Stand-in for the privacy sandbox Java library's Api33Ext5JavaImpl (private to androidx.privacysandbox.ads:ads-adservices-java):
// the measurement calls of [MeasurementManagerImpl] as futures.
package measurement

import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.common.util.concurrent.ListenableFuture
import measurementapi.MeasurementManagerImpl

class MeasurementManagerFuture(private val manager: MeasurementManagerImpl) : MeasurementFutures() {

    override fun getMeasurementApiStatus(): ListenableFuture<*> = future<Int> { manager.getMeasurementApiStatus(it) }

    override fun registerSource(uri: Uri, inputEvent: InputEvent): ListenableFuture<*> =
        future<Any> { manager.registerSource(uri, inputEvent, it) }

    override fun registerTrigger(uri: Uri): ListenableFuture<*> = future<Any> { manager.registerTrigger(uri, it) }

    /** A future completed by the receiver that [call] hands to the manager. */
    private fun <T> future(call: (OutcomeReceiver<T, Exception>) -> Unit): ListenableFuture<*> =
        CallbackToFutureAdapter.getFuture { completer ->
            call(object : OutcomeReceiver<T, Exception> {
                override fun onResult(result: T) {
                    completer.set(result)
                }

                override fun onError(error: Exception) {
                    completer.setException(error)
                }
            })
            "MeasurementManagerFuture"
        }
}

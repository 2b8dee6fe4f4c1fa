// Stand-in for the privacy sandbox library's measurement manager implementation (androidx.privacysandbox.ads, internal to
// the library): the platform's AdServices MeasurementManager, answering through callbacks.
package measurementapi

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.os.OutcomeReceiver
import android.view.InputEvent
import java.util.concurrent.Executor

class MeasurementManagerImpl(context: Context) {
    private val manager: MeasurementManager =
        requireNotNull(context.getSystemService(MeasurementManager::class.java)) { "AdServices measurement is not available" }
    private val direct = Executor { it.run() }

    /** Reports the measurement API status (0 disabled, 1 enabled). */
    fun getMeasurementApiStatus(receiver: OutcomeReceiver<Int, Exception>) {
        manager.getMeasurementApiStatus(direct, receiver)
    }

    /** Registers an attribution source from [uri]; [inputEvent] marks a click, null a view. */
    fun registerSource(uri: Uri, inputEvent: InputEvent?, receiver: OutcomeReceiver<Any, Exception>) {
        manager.registerSource(uri, inputEvent, direct, receiver)
    }

    /** Registers a trigger from [uri]. */
    fun registerTrigger(uri: Uri, receiver: OutcomeReceiver<Any, Exception>) {
        manager.registerTrigger(uri, direct, receiver)
    }
}

/*
 * Declares the future-returning measurement calls, plus a factory that builds a concrete
 * implementation only when the AdServices extension version is high enough. getFutures logs the
 * version, then wraps a MeasurementManagerImpl in a MeasurementManagerFuture, so callers must
 * handle a null result.
 */
package measurement

import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import adservices.AdServicesInfo
import measurementapi.MeasurementManagerImpl

abstract class MeasurementFutures {

    companion object {
        // Returns null when the AdServices extension version is below 5
        @JvmStatic
        fun getFutures(context: Context): MeasurementManagerFuture? {
            Log.d("MeasurementManager","AdServicesInfo.version="+ if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AdServicesInfo.version() else 0)
            // Below Android R the version counts as 0, so those devices always get null.
            val version = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) AdServicesInfo.version() else 0
                return if (version >= 5) MeasurementManagerFuture(MeasurementManagerImpl(context)) else null
        }
    }

    abstract fun getMeasurementApiStatus(): ListenableFuture<*>

    abstract fun registerSource(uri: Uri, inputEvent: InputEvent): ListenableFuture<*>

    abstract fun registerTrigger(uri: Uri): ListenableFuture<*>
}

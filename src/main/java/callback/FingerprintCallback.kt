package callback

import android.util.Log
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint

/**
 * Hears what the lock overlay's fingerprint reader threw while it was set up or identifying: it
 * is logged, and the reader goes on as it can.
 */
class FingerprintCallback : BaseFingerprint.ExceptionListener {

    override fun onCatchException(exception: Throwable) {
        Log.e("EmptyActivity", "fingerprint: ${exception.message}", exception)
    }
}

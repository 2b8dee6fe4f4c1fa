package callback

import android.util.Log
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint

/**
 * Hears what the fingerprint reader threw while it was set up or identifying (kind 13, the lock
 * overlay's reader): it is logged, and the reader goes on as it can.
 */
class FingerprintCallback(val kind: Int) : BaseFingerprint.ExceptionListener {

    override fun onCatchException(exception: Throwable) {
        Log.e("EmptyActivity", "fingerprint: ${exception.message}", exception)
    }
}

package unlock

import android.content.Intent
import com.belvarex.doorlock.screenlock.ui.component.overlay.EmptyActivity
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint

/**
 * The outcome of the fingerprint identification that the lock overlay starts. A matching finger
 * sends ACTION_FINGERPRINT_UNLOCK, on which the lock service opens the door (animateUnlock); a
 * finger that does not match, and an identification that ends without a match, send
 * ACTIVITY_EMPTY_TOAST, on which the service shows "finger_print_not_match".
 */
class FingerprintResultListener(private val activity: EmptyActivity) : BaseFingerprint.IdentifyListener {

    override fun onSucceed() {
        activity.sendBroadcast(Intent("ACTION_FINGERPRINT_UNLOCK"))
    }

    override fun onNotMatch(availableTimes: Int) {
        activity.sendBroadcast(Intent("ACTIVITY_EMPTY_TOAST"))
    }

    override fun onFailed(isDeviceLocked: Boolean) {
        activity.sendBroadcast(Intent("ACTIVITY_EMPTY_TOAST"))
    }

    override fun onStartFailedByDeviceLocked() {
        activity.sendBroadcast(Intent("ACTIVITY_EMPTY_TOAST"))
    }
}

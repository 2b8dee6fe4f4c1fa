package app.ads

import android.app.Activity
import android.util.Log
import app.consent.ConsentCallbackBase
import app.lock.MultiCountDownTimer
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity
import com.google.android.ump.FormError

/**
 * One consent request: [host] is the screen that asked, [kind] 0 for the home screen and any
 * other kind for the splash (ConsentDismissHandler decides by the same kinds).
 */
class ConsentCallback(val host: Activity, val kind: Int) : ConsentCallbackBase {

    /** The screen the answer goes back to: the same one that asked. */
    val target: Activity
        get() = host

    /**
     * The consent information or form could not be had. The home screen just keeps going; the
     * splash starts its timer, as it does after an answer, so it always moves on.
     */
    override fun onConsentError(formError: FormError) {
        Log.e("AdConsent", "onConsentError: ${formError.errorCode} ${formError.message}")
        if (kind != 0) {
            MultiCountDownTimer(target as SplashActivity).start()
        }
    }
}

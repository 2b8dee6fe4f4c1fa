package app.runnables

import android.app.Activity
import android.content.Intent
import app.ads.ConsentCallback
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import w8.ConsentUtils

/**
 * Work posted to run a little later, by kind:
 * - 4: the home screen, a few seconds after it opens while consent is still unconfirmed, asks for
 *   consent, answering to the home screen (ConsentCallback kind 0);
 * - 5: "Let's start" (MultiClickListener kind 14), once its interstitial is over or at once without
 *   one, opens the home screen in a fresh task, ending the first-open flow.
 */
class DelayedRunnable(val activity: Activity, val kind: Int) : Runnable {

    override fun run() {
        if (kind == 4) {
            ConsentUtils.requestConsent(ConsentCallback(activity as MainActivity, 0))
            return
        }
        val intent = Intent(activity, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("key_tracking_screen_from", "LetStartActivity")
        activity.startActivity(intent)
        activity.finish()
    }
}

package app.action

import android.content.Intent
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.ui.component.start.LetStartActivity

/**
 * What "Let's start" (MultiClickListener kind 14, kind 5 here) runs once its interstitial is over,
 * or at once without one: the home screen opens in a fresh task, ending the first-open flow.
 */
class DelayedRunnable(val activity: LetStartActivity, val kind: Int) : Runnable {

    override fun run() {
        val intent = Intent(activity, MainActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("key_tracking_screen_from", "LetStartActivity")
        activity.startActivity(intent)
        activity.finish()
    }
}

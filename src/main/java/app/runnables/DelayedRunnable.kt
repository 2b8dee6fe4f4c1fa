package app.runnables

import app.ads.ConsentCallback
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import w8.ConsentUtils

/**
 * Posted by the home screen (kind 4) a few seconds after it opens while consent is still
 * unconfirmed: asks for consent, answering to the home screen (ConsentCallback kind 0).
 */
class DelayedRunnable(val activity: MainActivity, val kind: Int) : Runnable {

    override fun run() {
        ConsentUtils.requestConsent(ConsentCallback(activity, 0))
    }
}

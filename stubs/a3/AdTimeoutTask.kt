// Stand-in for the vendor ad layer's splash-interstitial timers (com.ads.td wrapper): kind 0 shows a ready ad, kind 1 gives up waiting.
package a3

import adcallback.AdCallback
import android.app.Activity

class AdTimeoutTask(
    private val manager: InterstitialAdManager,
    private val activity: Activity,
    private val adCallback: AdCallback,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 0) {
            manager.showSplashIfReady(activity, adCallback)
        } else if (manager.isSplashLoading) {
            manager.isTimedOut = true
            manager.isSplashLoading = false
            manager.cancelTimeout()
            adCallback.onNextAction()
        }
    }
}

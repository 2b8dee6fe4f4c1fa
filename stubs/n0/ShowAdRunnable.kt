// Stand-in for the vendor ad layer's resume task (com.ads.td wrapper): shows a splash interstitial that loaded while away (never here).
package n0

import a3.InterstitialAdManager
import adcallback.AdCallback
import android.app.Activity

class ShowAdRunnable(
    private val manager: InterstitialAdManager,
    private val activity: Activity,
    private val adCallback: AdCallback,
    private val kind: Int
) : Runnable {
    override fun run() = manager.showSplashIfReady(activity, adCallback)
}

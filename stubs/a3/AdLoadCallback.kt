// Stand-in for the vendor ad layer's splash-interstitial load callback (com.ads.td wrapper): ends the wait and lets the app go on.
package a3

import adcallback.AdCallback
import admodel.InterstitialAd
import android.app.Activity
import com.google.android.gms.ads.LoadAdError

class AdLoadCallback(
    private val manager: InterstitialAdManager,
    private val activity: Activity,
    private val adCallback: AdCallback
) : AdCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError?) {
        manager.isSplashLoading = false
        manager.cancelTimeout()
        if (!manager.isTimedOut) adCallback.onNextAction()
    }

    override fun onInterstitialLoaded(interstitialAd: InterstitialAd?) {
        manager.isSplashLoading = false
        manager.cancelTimeout()
        manager.splashAd = interstitialAd
        manager.showSplashIfReady(activity, adCallback)
    }
}

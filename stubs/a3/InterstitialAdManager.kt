// Stand-in for the vendor ad layer's InterstitialAdManager (com.ads.td wrapper): the splash interstitial, which never fills.
package a3

import adcallback.AdCallback
import adloader.AdService
import admodel.InterstitialAd
import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.LoadAdError

class InterstitialAdManager private constructor() {
    var isAdShown = false
    var isTimedOut = false
    var isSplashLoading = false
    var timeoutHandler: Handler? = null
    var timeoutRunnable: Runnable? = null
    var splashAd: InterstitialAd? = null

    /** Reports "no fill" to the load callback on the main thread. */
    fun loadSplashInterstitial(activity: Activity, adUnitId: String, callback: AdCallback) {
        splashAd = null
        Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    /** Shows the loaded splash interstitial once, unless the wait timed out; there is never one here. */
    fun showSplashIfReady(activity: Activity, callback: AdCallback) {
        val ad = splashAd ?: return
        if (isAdShown || isTimedOut) return
        isAdShown = true
        AdService.getInstance().showInterstitial(activity, ad, callback)
    }

    fun cancelTimeout() {
        timeoutRunnable?.let { timeoutHandler?.removeCallbacks(it) }
        timeoutHandler = null
        timeoutRunnable = null
    }

    companion object {
        private val instance = InterstitialAdManager()

        @JvmStatic
        fun getInstance(): InterstitialAdManager = instance
    }
}

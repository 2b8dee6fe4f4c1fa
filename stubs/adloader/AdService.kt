// Stand-in for the vendor ad layer's AdService (com.ads.td wrapper, named ads./adservice./adsdk./b3./app.*.AdService by its callers): no network, no ads.
package adloader

import adcallback.AdCallback
import adconfig.AdConfig
import admodel.BannerAd
import admodel.InterstitialAd
import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.LoadAdError

/**
 * Every load reports "no fill" to its callback on the main thread, as the SDK does; every show
 * finds no ad, so a native placeholder is hidden and an interstitial flow goes straight on.
 */
class AdService private constructor() {
    var adConfig: AdConfig? = null

    /** No banner fills; the container keeps what the app put in it. */
    fun loadBanner(activity: Activity, adUnitId: String) {
        Log.d(TAG, "loadBanner $adUnitId: no fill")
    }

    fun loadNative(activity: Activity, adUnitId: String, @LayoutRes layoutRes: Int, callback: AdCallback) =
        reportNoFill("loadNative", adUnitId, callback)

    fun loadNativeAd(activity: Activity, adUnitId: String, @LayoutRes layoutRes: Int, callback: AdCallback) =
        loadNative(activity, adUnitId, layoutRes, callback)

    fun loadInterstitial(activity: Activity, adUnitId: String, callback: AdCallback) =
        reportNoFill("loadInterstitial", adUnitId, callback)

    /** There is never a native ad to show: the shimmer stops and the ad frame goes. */
    fun showNative(activity: Activity, nativeAd: BannerAd?, container: ViewGroup, shimmer: View) {
        (shimmer as? ShimmerFrameLayout)?.stopShimmer()
        shimmer.visibility = View.GONE
        container.visibility = View.GONE
    }

    fun showNativeAd(activity: Activity, nativeAd: BannerAd?, container: ViewGroup, shimmer: View) =
        showNative(activity, nativeAd, container, shimmer)

    fun showBanner(activity: Activity, nativeAd: BannerAd?, container: ViewGroup, shimmer: View) =
        showNative(activity, nativeAd, container, shimmer)

    /** No interstitial is shown, so the app goes on at once. */
    fun showInterstitial(activity: Activity, interstitialAd: InterstitialAd?, callback: AdCallback) {
        callback.onNextAction()
    }

    fun showInterstitial(activity: Activity, interstitialAd: InterstitialAd?, onNextAction: () -> Unit) =
        showInterstitial(activity, interstitialAd, object : AdCallback() {
            override fun onNextAction() = onNextAction()
        })

    private fun reportNoFill(what: String, adUnitId: String, callback: AdCallback) {
        Log.d(TAG, "$what $adUnitId: no fill")
        Handler(Looper.getMainLooper()).post { callback.onAdFailedToLoad(LoadAdError.noFill()) }
    }

    companion object {
        private const val TAG = "AdService"
        private val instance = AdService()

        @JvmStatic
        fun getInstance(): AdService = instance
    }
}

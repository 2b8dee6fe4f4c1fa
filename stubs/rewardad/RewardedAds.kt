// Stand-in for the vendor ad layer's rewarded-ad manager and callbacks (com.ads.td wrapper): a rewarded ad never fills, never grants a reward.
package rewardad

import adcallback.AdCallback
import android.app.Activity
import android.util.Log
import callback.RewardCallback
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class AppConfigManager private constructor() {
    var adUnitId: String = ""

    fun loadRewardedAd(activity: Activity, adUnitId: String) {
        this.adUnitId = adUnitId
        RewardedAd.load(activity, adUnitId, AdRequest.Builder().build(), RewardedLoadCallback(this, AdCallback(), activity))
    }

    companion object {
        private val instance = AppConfigManager()

        @JvmStatic
        fun getInstance(): AppConfigManager = instance
    }
}

/** Passes the load result on to the app's callback. */
class RewardedLoadCallback(
    private val manager: AppConfigManager,
    private val callback: AdCallback,
    private val activity: Activity
) : RewardedAdLoadCallback() {
    override fun onAdLoaded(ad: RewardedAd) = callback.onRewardedAdLoaded(ad)

    override fun onAdFailedToLoad(loadAdError: LoadAdError) = callback.onAdFailedToLoad(loadAdError)
}

/** Full-screen events of a shown rewarded ad (none is ever shown here). */
class FullScreenCallback(
    private val manager: AppConfigManager,
    private val callback: RewardCallback,
    private val activity: Activity,
    private val ad: RewardedAd,
    private val kind: Int
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("AppConfigManager", "rewarded ad dismissed")
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("AppConfigManager", "rewarded ad failed to show: $adError")
    }
}

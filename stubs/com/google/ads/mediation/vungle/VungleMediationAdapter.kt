// Stand-in for the AdMob Vungle mediation adapter's VungleMediationAdapter (com.google.ads.mediation:vungle): its rewarded ad never fills.
package com.google.ads.mediation.vungle

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.vungle.ads.AdConfig
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.RewardedAd
import com.vungle.ads.VungleError

/**
 * Only the failed-load callback is handled here; the published adapter also handles the load,
 * show, click and reward events of the Vungle rewarded ad.
 */
class VungleMediationAdapter(
    private val loadCallback: MediationAdLoadCallback,
    private val userId: String?
) : RewardedAdListener {
    private val adConfig = AdConfig()
    private lateinit var rewardedAd: RewardedAd

    override fun onAdFailedToLoad(baseAd: RewardedAd, adError: VungleError) {
        val error = getAdError(adError)
        Log.w(TAG, error.toString())
        loadCallback.onFailure(error)
    }

    companion object {
        const val TAG = "VungleMediationAdapter"
        const val VUNGLE_SDK_ERROR_DOMAIN = "com.vungle.ads"

        @JvmStatic
        fun getAdError(error: VungleError): AdError = AdError(error.code, error.errorMessage, VUNGLE_SDK_ERROR_DOMAIN)

        // Accessors that the adapter's SDK-init callback (VungleAdLoader) uses to reach its private state
        @JvmStatic
        fun getAdConfig(adapter: VungleMediationAdapter): AdConfig = adapter.adConfig

        @JvmStatic
        fun getLoadCallback(adapter: VungleMediationAdapter): MediationAdLoadCallback = adapter.loadCallback

        @JvmStatic
        fun getRewardedAd(adapter: VungleMediationAdapter): RewardedAd = adapter.rewardedAd

        @JvmStatic
        fun getUserId(adapter: VungleMediationAdapter): String? = adapter.userId

        @JvmStatic
        fun setRewardedAd(adapter: VungleMediationAdapter, rewardedAd: RewardedAd) {
            adapter.rewardedAd = rewardedAd
        }
    }
}

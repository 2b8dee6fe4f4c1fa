// Stand-in for the Vungle SDK's RewardedAd and its listener (vungle-ads): a load never fills and never rewards.
package com.vungle.ads

import android.content.Context
import android.os.Handler
import android.os.Looper

interface RewardedAdListener {
    fun onAdFailedToLoad(baseAd: RewardedAd, adError: VungleError)
}

class RewardedAd(val context: Context, val placementId: String, val adConfig: AdConfig) {
    private var adListener: RewardedAdListener? = null
    private var userId: String? = null

    fun setAdListener(adListener: RewardedAdListener?) {
        this.adListener = adListener
    }

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    /** Reports "no fill" on the main thread, as the SDK reports a failed load. */
    fun load(adMarkup: String?) {
        Handler(Looper.getMainLooper()).post {
            adListener?.onAdFailedToLoad(this, VungleError(VungleError.NO_FILL, "No ad for placement $placementId."))
        }
    }
}

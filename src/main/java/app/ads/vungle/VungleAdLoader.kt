/*
 * Handles the outcome of SDK initialization for one rewarded placement: success builds a
 * RewardedAd with the adapter's config, attaches the adapter as listener, applies any user ID and
 * loads; failure logs and reports to the adapter's load callback.
 */
package app.ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.RewardedAd

class VungleAdLoader constructor(val adapter: VungleMediationAdapter,
  val context: Context,
  val placementId: String
) : VungleInitCallback {

  override fun onInitializeError(error: AdError){
    Log.w(VungleMediationAdapter.TAG, error.toString())
    VungleMediationAdapter.getLoadCallback(adapter).onFailure(error)
  }

  override fun onInitializeSuccess() {
    VungleMediationAdapter.setRewardedAd(adapter, RewardedAd(context, placementId, VungleMediationAdapter.getAdConfig(adapter)))
    VungleMediationAdapter.getRewardedAd(adapter).setAdListener(adapter)

    if (!TextUtils.isEmpty(VungleMediationAdapter.getUserId(adapter))) {
      VungleMediationAdapter.getRewardedAd(adapter).setUserId(VungleMediationAdapter.getUserId(adapter))
    }

    // Load is called last, after the listener and user ID are set.
    VungleMediationAdapter.getRewardedAd(adapter).load(null)
  }
}

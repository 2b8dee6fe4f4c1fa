package app.ads.vungle

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.ads.AdError
import com.vungle.ads.RewardedAd

/**
 * Starts a load once the SDK is initialized, or passes the init error on to the adapter.
 */
class VungleAdLoader constructor(val adapter: VungleMediationAdapter,
  val context: Context,
  val placementId: String
) : VungleInitCallback {

  override fun onInitializeError(error: AdError){
    Log.w(VungleMediationAdapter.TAG, error.toString())
    VungleMediationAdapter.b(adapter).onFailure(error)
  }

  override fun onInitializeSuccess() {
    VungleMediationAdapter.f(adapter, RewardedAd(context, placementId, VungleMediationAdapter.a(adapter)))
    VungleMediationAdapter.c(adapter).setAdListener(adapter)

    // A null or empty user id is not passed on.
    if (!TextUtils.isEmpty(VungleMediationAdapter.d(adapter))) {
      VungleMediationAdapter.c(adapter).setUserId(VungleMediationAdapter.d(adapter))
    }

    VungleMediationAdapter.c(adapter).load(null)
  }
}

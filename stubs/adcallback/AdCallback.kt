// Stand-in for the vendor ad layer's AdCallback (com.ads.td wrapper): what a load or show reports back to the app.
package adcallback

import admodel.BannerAd
import admodel.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * A load reports onAdFailedToLoad (here always "no fill") or one of the loaded calls; a show flow
 * reports onNextAction once the app may go on (ad closed, or no ad to show).
 */
open class AdCallback {
    open fun onAdFailedToLoad(adError: LoadAdError?) {}
    open fun onInterstitialLoaded(interstitialAd: InterstitialAd?) {}
    open fun onNativeAdLoaded(nativeAd: BannerAd) {}
    open fun onRewardedAdLoaded(rewardedAd: RewardedAd) {}
    open fun onNextAction() {}
}

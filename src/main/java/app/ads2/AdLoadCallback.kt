/*
 * Routes ad-load results, keyed by the integer kind each AdManager load passes in, into
 * AdManager's cached ad fields and its two listeners. Native and rewarded successes store the ad
 * and then notify. Interstitial successes only store it. Failures only notify.
 */
package app.ads2

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import admodel.BannerAd
import admodel.InterstitialAd
import adcallback.AdCallback

class AdLoadCallback(val kind: Int) : AdCallback() {

    /**
     * Kinds 0 to 2 are interstitials and fail without telling anyone. Kind 12 is the rewarded
     * load, which reports failure to mainListener as the natives do. Kind 9 alone uses
     * secondaryListener.
     */
    override fun onAdFailedToLoad(adError: LoadAdError?) {
        when (kind) {
            3, 4, 5, 6, 7, 8, 10, 11, 12 -> AdManager.mainListener?.onAdFailed()
            9                              -> AdManager.secondaryListener?.onAdFailed()
        }
    }

    override fun onInterstitialLoaded(interstitialAd: InterstitialAd?) {
        when (kind) {
            // Kind 1 fills interstitialOnboarding and kind 2 fills interstitialTheme. A loaded
            // interstitial notifies no listener.
            0 -> AdManager.interstitialHome       = interstitialAd
            1 -> AdManager.interstitialOnboarding = interstitialAd
            2 -> AdManager.interstitialTheme      = interstitialAd
        }
    }

    /**
     * The ad is stored before the listener is called, so onAdLoaded can read the field at once.
     * Kinds outside 3 to 11 drop the ad silently. For example, loadNativeHome passes 4, so the
     * result lands in nativeHome.
     */
    override fun onNativeAdLoaded(nativeAd: BannerAd) {
        when (kind) {
            3  -> { AdManager.nativeSplash       = nativeAd; AdManager.mainListener?.onAdLoaded() }
            4  -> { AdManager.nativeHome         = nativeAd; AdManager.mainListener?.onAdLoaded() }
            5  -> { AdManager.nativeLanguage     = nativeAd; AdManager.mainListener?.onAdLoaded() }
            6  -> { AdManager.nativeOnBoarding   = nativeAd; AdManager.mainListener?.onAdLoaded() }
            7  -> { AdManager.nativeConfirm      = nativeAd; AdManager.mainListener?.onAdLoaded() }
            8  -> { AdManager.nativePermission   = nativeAd; AdManager.mainListener?.onAdLoaded() }
            9  -> { AdManager.nativeLockOption   = nativeAd; AdManager.secondaryListener?.onAdLoaded() }
            10 -> { AdManager.nativeInterSplash  = nativeAd; AdManager.mainListener?.onAdLoaded() }
            11 -> { AdManager.nativeWallpaper    = nativeAd; AdManager.mainListener?.onAdLoaded() }
        }
    }

    override fun onRewardedAdLoaded(rewardedAd: RewardedAd) {
        // Only kind 12, which loadRewardedAd creates, caches a rewarded ad. Any other kind ignores
        // it and notifies nobody.
        if (kind != 12) return
        AdManager.rewardedAd = rewardedAd
        AdManager.mainListener?.onAdLoaded()
    }
}

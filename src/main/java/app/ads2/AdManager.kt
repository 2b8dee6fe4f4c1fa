/*
 * Keeps process-wide caches of loaded native, interstitial and rewarded ads plus two result
 * listeners, and starts native-home and rewarded loads and the rewarded show. Each entry point
 * first reads a remote config flag through RemoteFlags, which gives false until fetched is set or
 * if the read throws. AdLoadCallback later writes a loaded ad into the matching field here and
 * notifies mainListener or secondaryListener. showRewardedAd only uses an ad already in
 * rewardedAd, so a successful loadRewardedAd has to come first.
 */
package app.ads2

import android.app.Activity
import com.facebook.appevents.ContextUtils
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.belvarex.doorlock.screenlock.R
import app.wallpaper.adapter.BaseActivity
import rewardad.AppConfigManager
import rewardad.FullScreenCallback
import rewardad.RewardEarnedListener
import rewardad.RewardedLoadCallback
import adloader.AdService
import admodel.BannerAd
import admodel.InterstitialAd
import tracking.Tracker
import kotlin.jvm.internal.Ref

object AdManager {

    // Rewarded
    const val REWARDED         = "ca-app-pub-0000000000000000/2222222222"

    // Native
    const val NATIVE_HOME      = "ca-app-pub-0000000000000000/1111111111"

    // ── cached ads ────────────────────────────────────────────────────────────
    var nativeSplash:       BannerAd?      = null
    var nativeHome:         BannerAd?      = null
    var nativeLanguage:     BannerAd?      = null
    var nativeOnBoarding:   BannerAd?      = null
    var nativeConfirm:      BannerAd?      = null
    var nativePermission:   BannerAd?      = null
    var nativeLockOption:   BannerAd?      = null
    var nativeInterSplash:  BannerAd?      = null
    var nativeWallpaper:    BannerAd?      = null
    var rewardedAd:         RewardedAd?    = null
    var interstitialHome:   InterstitialAd? = null
    var interstitialTheme:  InterstitialAd? = null
    var interstitialOnboarding: InterstitialAd? = null
    /**
     * mainListener hears every kind except 9, and secondaryListener hears only kind 9. Each is a
     * single slot, so assigning a new listener replaces the old one.
     */
    var mainListener:       AdEventListener? = null
    var secondaryListener:  AdEventListener? = null

    /** The onboarding interstitial: the slot AdLoadCallback kind 1 fills (interstitialOnboarding). */
    var interstitialFloor: InterstitialAd?
        get() = interstitialOnboarding
        set(value) { interstitialOnboarding = value }

    /**
     * Whether the guide onboarding shows its interstitial at the end: the on_inter_onboarding
     * flag, false before remote config is fetched or when the read throws.
     */
    val showInterstitial: Boolean
        get() = try {
            if (RemoteFlags.fetched) RemoteFlags.remoteConfig.getBoolean("on_inter_onboarding") else false
        } catch (e: Exception) { e.printStackTrace(); false }

    // ── Native home ───────────────────────────────────────────────────────────

    fun loadNativeHome(activity: Activity) {
        // A missing fetch and a throwing read both count as disabled.
        val enabled = try {
            if (RemoteFlags.fetched) RemoteFlags.remoteConfig.getBoolean("on_native_home") else false
        } catch (e: Exception) { e.printStackTrace(); false }
        // Both a disabled flag and no network return without notifying mainListener, unlike
        // loadRewardedAd's disabled path.
        if (!enabled || !ContextUtils.isNetworkAvailable(activity)) return
        AdService.getInstance()
        AdService.getInstance().loadNativeAd(
            activity, NATIVE_HOME, R.layout.layout_native_home, AdLoadCallback(4)
        )
    }

    // ── Rewarded ──────────────────────────────────────────────────────────────

    fun loadRewardedAd(activity: Activity) {
        val enabled = try {
            if (RemoteFlags.fetched) RemoteFlags.remoteConfig.getBoolean("on_reward") else false
        } catch (e: Exception) { e.printStackTrace(); false }
        // When on_reward is off or not yet fetched, mainListener gets onAdFailed immediately
        // instead of a load.
        if (enabled) {
            Tracker.getInstance()
            AdService.getInstance()
            val callback = AdLoadCallback(12)
            val manager = AppConfigManager.getInstance()
            Tracker.getInstance()
            manager.adUnitId = REWARDED
            Tracker.getInstance()
            // The kind-12 callback handed to RewardedLoadCallback is the one whose
            // onRewardedAdLoaded can cache the ad in rewardedAd.
            RewardedAd.load(
                activity, REWARDED, AdRequest.Builder().build(),
                RewardedLoadCallback(manager, callback, activity)
            )
        } else mainListener?.onAdFailed()
    }

    fun showRewardedAd(
        activity: BaseActivity<*>,
        onNextAction: () -> Unit,
        onFailed: () -> Unit
    ) {
        // flag goes into ActionCallback with onNextAction, so the content callback and the reward
        // listener below share one mutable boolean.
        val flag = Ref.BooleanRef()
        val enabled = try {
            if (RemoteFlags.fetched) RemoteFlags.remoteConfig.getBoolean("on_reward") else false
        } catch (e: Exception) { e.printStackTrace(); false }
        // With rewards disabled, the user proceeds without an ad, and onFailed is not called.
        if (!enabled) { onNextAction(); return }

        Tracker.getInstance()
        // A missing cached ad goes straight to onFailed.
        if (rewardedAd != null) {
            AdService.getInstance()
            val cached = rewardedAd
            val callback = ActionCallback(flag, onNextAction)
            val manager = AppConfigManager.getInstance()
            Tracker.getInstance()
            if (cached == null) {
                manager.loadRewardedAd(activity, manager.adUnitId)
            } else {
                // The content callback is attached before show so this show's full-screen events
                // reach it.
                cached.setFullScreenContentCallback(
                    FullScreenCallback(manager, callback, activity, cached, 1)
                )
                // The same ActionCallback goes to both the content callback and the reward
                // listener, so both see one flag and one onNextAction.
                cached.show(activity, RewardEarnedListener(manager, callback, 7))
            }
        } else {
            onFailed()
        }
    }

}

/*
 * Drives the door-lock home screen: initView builds the banner, consent prompt, native ad,
 * first-run showcase and lock-switch look from saved preferences, and initListener wires the nine
 * menu rows to HomeClickAction handlers. Ads flow through AdManager and AdService. Remote flags
 * are read from RemoteFlags only once it reports fetched. AdManager.mainListener points back here,
 * so onAdLoaded and onAdFailed can show or hide the native frame. onResume reloads the home
 * interstitial and reapplies the enabled look, and showInterstitialThenRun gates actions behind
 * that interstitial. Flags such as SHOWCASE_MAIN, OPEN_PERMISSION and WARNING_OFF_LOCK_SYSTEM make
 * one-time prompts fire only on their first pass.
 */
package com.belvarex.doorlock.screenlock.ui.component.main

import android.app.KeyguardManager
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.ExitOnBackCallback
import adloader.AdService
import com.ads.td.admob.AppOpenManager
import com.facebook.appevents.ServiceUtils
import com.facebook.appevents.ContextUtils
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.permission.PermissionService
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.utils.NetworkMonitor
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.dialog2.CallbackDialog
import app.lambdas.DispatchLambda
import app.mainui.ActivityResultHandler
import app.mainui.AdCallback
import app.mainui.HomeClickAction
import app.mainui.MainMenuAction
import app.ads2.AdEventListener
import app.ads2.AdLoadCallback
import app.ads2.AdManager
import app.ads2.RemoteFlags
import app.databinding.SettingsBaseBinding
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.observer.ValueObserver
import app.wallpaper.adapter.BaseActivity
import network.NetworkUtils
import app.runnables.DelayedRunnable
import app.dialog2.ConfigurableDialog

class MainActivity : BaseActivity<SettingsBaseBinding>(), AdEventListener {

    /**
     * Only showInterstitialThenRun clears this, on its first call, so that call runs its action
     * with no ad; nothing in this class sets it back to true.
     */
    var isFirstResume = true


    /**
     * Built in initView with kind 1 and shown only the first time overlay permission is found
     * missing; it is null until initView runs, hence the safe call at its show.
     */
    var permissionDialog: CallbackDialog? = null
    /**
     * Both launchers are registered as property initializers during construction, because activity
     * result launchers must be registered before the activity is started; the second handler
     * argument is the only thing that differs between them.
     */
    val overlayPermissionLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 0))
    val keyguardLauncher = registerForActivityResult(StartActivityForResult(), ActivityResultHandler(this, 1))

    companion object {
        // Kind handed to MainMenuAction by showSecurityWarning.
        const val ACTION_SYSTEM_PASSWORD: Int = 0

        // Runs the action, showing the home interstitial first except on the very first call.
        @JvmStatic
        fun showInterstitialThenRun(
            activity: MainActivity,
            action: MainMenuAction
        ) {
            if (activity.isFirstResume) {
                activity.isFirstResume = false
                action.invoke()
                return
            }

            // The flag is read only after RemoteFlags reports fetched. Any exception from the
            // lookup counts as off, so a config failure falls through to running the action
            // directly.
            val isInterHomeEnabled = try {
                if (RemoteFlags.fetched) RemoteFlags.remoteConfig.getBoolean("on_inter_home") else false
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            val ad = AdManager.interstitialHome

            // Both the flag and a loaded AdManager.interstitialHome are needed. When the ad is
            // shown, the action is handed to AdCallback rather than invoked here.
            if (isInterHomeEnabled && ad != null) {
                AdService.getInstance().showInterstitial(
                    activity,
                    ad,
                    AdCallback(action)
                )
            } else {
                action.invoke()
            }
        }
    }


    /**
     * An empty DEFAULT_TYPE_PASSWORD gives the set-password label; any other stored value gives
     * change-password.
     */
    fun updatePasswordButton() {
        val password = PrefHelper.getString("DEFAULT_TYPE_PASSWORD", "")
        binding.setPasswordText.text = if (password != "") {
            resources.getString(R.string.change_password)
        } else {
            resources.getString(R.string.set_password)
        }
    }

    /**
     * Acts only on a secure device, and at most once: WARNING_OFF_LOCK_SYSTEM is written true
     * right after the dialog shows, so later calls from initView and onResume do nothing.
     */
    fun showSecurityWarning() {
        if (isDeviceSecure() && !PrefHelper.getBoolean("WARNING_OFF_LOCK_SYSTEM", false)) {
            if (isDeviceSecure()) {
                CallbackDialog(
                    this,
                    MainMenuAction(this, ACTION_SYSTEM_PASSWORD),
                    2
                ).show()
                PrefHelper.putBoolean("WARNING_OFF_LOCK_SYSTEM", true)
            }
        }
    }

    /**
     * Below API 23 this reports false; from API 23 it returns KeyguardManager.isDeviceSecure,
     * which is true when a PIN, pattern or password is set.
     */
    fun isDeviceSecure(): Boolean {
        val api = Build.VERSION.SDK_INT
        if (api < Build.VERSION_CODES.M) return false
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        if (api >= Build.VERSION_CODES.M) return keyguardManager.isDeviceSecure
        return keyguardManager.isKeyguardSecure
    }

    /**
     * Called from initView and from onAdLoaded. If AdManager.nativeHome is still null the frame is
     * hidden, and a later onAdLoaded call brings it back.
     */
    fun showNativeAd() {
        val nativeAd = AdManager.nativeHome
        if (nativeAd != null) {
            ViewUtils.visible(binding.frAds)
            AdService.getInstance().showNative(
                this,
                nativeAd,
                binding.frAds,
                binding.adsBinding.shimmerContainer
            )
        } else {
            ViewUtils.gone(binding.frAds)
        }
    }

    override fun initView() {
        // Clearing first stops repeated initView calls from stacking banner layouts inside
        // frBanner.
        binding.frBanner.removeAllViews()
        val bannerLayout: View =
            LayoutInflater.from(this).inflate(R.layout.layout_banner_control, binding.frBanner, false)
        binding.frBanner.addView(bannerLayout)

        val containerAd: ViewGroup = binding.frBanner
        val isBannerEnabled: Boolean = RemoteFlags.isBannerAllEnabled()
        // A banner is requested only when the network is up and the banner flag is on; otherwise
        // the placeholder just inflated is removed and the container stays empty.
        if (NetworkUtils.isNetworkAvailable(this) && isBannerEnabled) {
            AdService.getInstance().loadBanner(
                this,
                "YOUR_BANNER_AD_UNIT_ID"
               )
        } else {
            containerAd.removeAllViews()
        }


        // The consent prompt is considered only when consent is unconfirmed and the user is not
        // marked global. Unlike the other flags, an unfetched config counts as enabled here, while
        // an exception counts as disabled.
        if (!prefs.getBoolean("key_confirm_consent", false) &&
            !prefs.getBoolean("key_is_user_global", false)
        ) {
            val isConsentEnabled = try {
                if (!RemoteFlags.fetched) true else RemoteFlags.remoteConfig.getBoolean("on_dialog_consent")
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (isConsentEnabled) {
                // Posts DelayedRunnable with kind 4 to run 5000 ms later on the calling thread's
                // looper.
                Handler().postDelayed(DelayedRunnable(this, 4), 5000)
            }
        }
        // Set before showNativeAd; the permission branches below set it again just before
        // loadNativeHome.
        AdManager.mainListener = this

        val isFirstOpen = PrefHelper.getBoolean("FIRST_OPEN", true)
        if (isFirstOpen) {
            PrefHelper.putBoolean("FIRST_OPEN", false)
        }

        showNativeAd()

        // The showcase dialog appears on the first initView only, since the flag is cleared right
        // after it is shown.
        val isFirstShowcase = PrefHelper.getBoolean("SHOWCASE_MAIN", true)
        if (isFirstShowcase) {
            ConfigurableDialog(this, 0).show()
            PrefHelper.putBoolean("SHOWCASE_MAIN", false)
        }
        permissionDialog = CallbackDialog(
            this,
            MainMenuAction(this, 1),
            1
        )
        // The lock shows as enabled only when all three hold: overlay drawing is allowed (always
        // true below API 23), a security question is saved, and ENABLE_LOCK is true. Only then is
        // ScreenLockService passed to ServiceUtils.startService.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this))
            && PrefHelper.getString("KEY_SET_QA", "") != ""
            && PrefHelper.getBoolean(
                "ENABLE_LOCK",
                false
            )
        ) {
            binding.layoutEnableLock.setBackgroundResource(R.drawable.bg_item_style_1)
            binding.enableSwitch.setImageResource(R.drawable.ic_switch_on)
            binding.enableText.text = resources.getString(R.string.disable_door_lock)
            ServiceUtils.startService(this, ScreenLockService::class.java)
            showSecurityWarning()
        } else {
            binding.layoutEnableLock.setBackgroundResource(R.drawable.bg_item_style_disable)
            binding.enableSwitch.setImageResource(R.drawable.ic_switch_off)
            binding.enableText.text = resources.getString(R.string.enable_door_lock)
        }
        // There are three outcomes. If overlay drawing is missing on the first pass,
        // permissionDialog shows and OPEN_PERMISSION is marked. If it is missing on a later pass,
        // the banner is hidden and the native home ad loads. If it is allowed, that load happens
        // only if the prompt was shown before. For example, on API 21 with OPEN_PERMISSION false,
        // neither branch runs and the banner stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            if (!PrefHelper.getBoolean("OPEN_PERMISSION", false)) {
                PrefHelper.putBoolean("OPEN_PERMISSION", true)
                permissionDialog?.show()
            } else {
                ViewUtils.gone(binding.frBanner)
                AdManager.mainListener = this
                AdManager.loadNativeHome(this)
            }
        } else if (PrefHelper.getBoolean("OPEN_PERMISSION", false)) {
            ViewUtils.gone(binding.frBanner)
            AdManager.mainListener = this
            AdManager.loadNativeHome(this)
        }
        updatePasswordButton()
        // Registered with this activity as lifecycle owner, so the callback is dropped when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, ExitOnBackCallback(this))
    }

    override fun initListener() {
        // PermissionService starts only on API 23 or later while overlay drawing is still not
        // allowed; older APIs and granted devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                    ServiceUtils.startService(this, PermissionService::class.java)
                }
            }
        }
        // The index 0 to 8 is the only difference between the nine handlers, so it must stay
        // paired with its row.
        ViewUtils.setDebouncedClickListener(binding.layoutDoorTheme, HomeClickAction(this, 0))
        ViewUtils.setDebouncedClickListener(binding.layoutZipper, HomeClickAction(this, 1))
        ViewUtils.setDebouncedClickListener(binding.icSetting, HomeClickAction(this, 2))
        ViewUtils.setDebouncedClickListener(binding.layoutWallPaper, HomeClickAction(this, 3))
        ViewUtils.setDebouncedClickListener(binding.layoutUnlockSound, HomeClickAction(this, 4))
        ViewUtils.setDebouncedClickListener(binding.icIntruder, HomeClickAction(this, 5))
        ViewUtils.setDebouncedClickListener(binding.layoutFinger, HomeClickAction(this, 6))
        ViewUtils.setDebouncedClickListener(binding.layoutSetPassword, HomeClickAction(this, 7))
        ViewUtils.setDebouncedClickListener(binding.layoutEnableLock, HomeClickAction(this, 8))
    }

    /**
     * Reached through AdManager.mainListener. It reruns showNativeAd, so a nativeHome ad that was
     * null during initView is shown once it exists.
     */
    override fun onAdLoaded() {
        showNativeAd()
    }

    /**
     * Unlike onAdLoaded, this does not call showNativeAd. It only keeps frAds visible when a
     * nativeHome ad is already held, and hides it otherwise.
     */
    override fun onAdFailed() {
        val native = AdManager.nativeHome
        if (native != null) {
            ViewUtils.visible(binding.frAds)

        } else {
            ViewUtils.gone(binding.frAds)
        }
    }

    override val layoutResId: Int
        get() = R.layout.activity_main

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // For request code 1111, the native home ad loads only when on_native_home is on and
        // ContextUtils.isNetworkAvailable(this) returns true.
        if (requestCode == 1111) {
            // Hides the banner and registers this activity as listener before the load, like the
            // permission branches of initView; an unfetched config or an exception leaves the flag
            // off.
            ViewUtils.gone(binding.frBanner)
            AdManager.mainListener = this
            val isEnabled =
                try {
                    if (RemoteFlags.fetched) RemoteFlags.remoteConfig.getBoolean("on_native_home") else false
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }

            if (isEnabled && ContextUtils.isNetworkAvailable(this)) {
                // This load uses AdLoadCallback kind 4, distinct from the kind 0 used for the home
                // interstitial in onResume.
                AdService.getInstance().loadNative(
                    this,
                    "YOUR_NATIVE_HOME_AD_UNIT_ID",
                    R.layout.layout_native_home,
                    AdLoadCallback(4)
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The home interstitial is requested again on each resume while on_inter_home is on; an
        // unfetched config or an exception skips the request.
        val interHomeEnable = try {
            if (RemoteFlags.fetched) RemoteFlags.remoteConfig.getBoolean("on_inter_home") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (interHomeEnable) {
            AdService.getInstance().loadInterstitial(
                this,
                "YOUR_INTER_HOME_AD_UNIT_ID",
                AdLoadCallback(0)
            )
        }

        // This repeats the enabled-state UI of initView. It applies only after a password was
        // saved and a security question exists, and like initView only while ENABLE_LOCK is on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)) {
            if (PrefHelper.getBoolean("SET_PASS_SUCCESS", false) && PrefHelper.getBoolean("ENABLE_LOCK", false)) {
                if (PrefHelper.getString("KEY_SET_QA", "") != "") {
                    binding.enableSwitch.setImageResource(R.drawable.ic_switch_on)
                    binding.layoutEnableLock.setBackgroundResource(R.drawable.bg_item_style_1)
                    binding.enableText.text = resources.getString(R.string.disable_door_lock)
                    showSecurityWarning()
                    // Re-allow app-open ads when returning to this screen
                    val manager = AppOpenManager.getInstance()
                    Log.d("AppOpenManager", "enableAppResumeWithActivity: " + MainActivity::class.java.name)
                    // Reached only on the enabled-lock path above, so app-open resume ads are
                    // re-enabled for this activity only while the lock is on.
                    manager.enableAppResumeWithActivity(MainActivity::class.java)
                }
            }
        }
        // Observes network changes with this activity as lifecycle owner, routing each value
        // through ValueObserver kind 1 to DispatchLambda.onNetworkChanged.
        NetworkMonitor(this).observe(this, ValueObserver(1, DispatchLambda.onNetworkChanged))
    }
}

/*
 * Runs the launch screen. Setup starts the ads SDK, fills the banner slot, preloads native ads on
 * a first open, applies remote-config settings and defaults before fetching, and then either asks
 * for consent or starts a MultiCountDownTimer. Navigation goes through openNextScreen. It opens
 * the language screen while the FIRST_OPEN preference reads true (true when unset) and the main
 * screen otherwise, clearing the task in both cases. showAdThenNavigate loads a splash
 * interstitial with two delayed timeout tasks only when remote config has been fetched and enables
 * it, the network is up and it isn't a first open. Otherwise it navigates at once.
 */
package com.belvarex.doorlock.screenlock.ui.component.splash

import app.lambdas.SettingsInitializer
import admob.AdInitListener
import a3.AdLoadCallback
import a3.AdTimeoutTask
import a3.InterstitialAdManager
import app.ads.ConsentCallback
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import com.google.firebase.Firebase
import adloader.AdService
import cd.ThemeModel
import com.google.firebase.remoteconfig.remoteConfig
import com.facebook.appevents.ContextUtils
import com.google.android.gms.ads.MobileAds
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.language.LanguageActivity
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.utils.EventTracker
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.lock.MultiCountDownTimer
import e3.AdSettings
import n0.ShowAdRunnable
import app.wallpaper.adapter.BaseActivity
import app.ads2.AdManager
import app.ads2.RemoteConfigListener
import app.ads2.AdLoadCallback as NativeAdCallback
import app.ads2.SplashHost
import app.ads2.RemoteFlags
import w8.ConsentUtils
import app.databinding.SplashBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import network.NetworkUtils
import zc.SplashAdCallback

class SplashActivity : BaseActivity<SplashBinding>(), SplashHost {


    @JvmField
    var adShowing = false
    @JvmField
    var adEnabled = true

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes every activity in this task's affinity, not only the splash, so back cannot
        // reveal an earlier screen.
        finishAffinity()
    }


    override fun onResume() {
        super.onResume()
        AdService.getInstance()
        val adCallback = SplashAdCallback(this)
        val manager = InterstitialAdManager.getInstance()
        // Each resume posts its own runnable one second later on the main looper, and nothing here
        // removes earlier posts.
        Handler(mainLooper).postDelayed(ShowAdRunnable(manager, this, adCallback, 8), 1000)
    }


    override fun initViews() {
        MobileAds.initialize(this, AdInitListener(1))
        // Clearing first keeps repeated setup from stacking a second inflated banner layout in the
        // container.
        binding.frBanner.removeAllViews()
        val viewAd = LayoutInflater.from(this).inflate(
            R.layout.layout_banner_control,
            binding.frBanner, false
        )
        binding.frBanner.addView(viewAd)
        //load ads
        val frBanner = binding.frBanner
        // With no network the placeholder inflated above is removed again, leaving the container
        // empty.
        if (NetworkUtils.isNetworkConnected(this)) {
            AdService.getInstance().loadBanner(
                this,
                "YOUR_BANNER_SPLASH_AD_UNIT_ID"
            )
        } else {
            frBanner.removeAllViews()
        }

        // These preloads run only on a first open (FIRST_OPEN is true when unset), and each load
        // re-checks the network on its own.
        if (PrefHelper.getBoolean(
                "FIRST_OPEN",
                true
            )
        ) {
            // Load Language Native
            if (ContextUtils.isNetworkAvailable(this)) {
                AdService.getInstance().loadNative(
                    this,
                    "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID",
                    R.layout.layout_native_language,
                    NativeAdCallback(5)
                )
            }
            // Load Second Language Native
            if (ContextUtils.isNetworkAvailable(this)) {
                AdService.getInstance().loadNative(
                    this,
                    "YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID",
                    R.layout.layout_native_language,
                    NativeAdCallback(6)
                )
            }

            // Load First Onboarding Native
            if (ContextUtils.isNetworkAvailable(this)) {
                AdService.getInstance().loadNative(
                    this,
                    "YOUR_NATIVE_ONBOARDING_1_AD_UNIT_ID",
                    R.layout.layout_native_onboarding_new,
                    NativeAdCallback(8)
                )
            }

            // Load Second Onboarding Native
            if (ContextUtils.isNetworkAvailable(this)) {
                AdService.getInstance().loadNative(
                    this,
                    "YOUR_NATIVE_ONBOARDING_2_AD_UNIT_ID",
                    R.layout.layout_native_onboarding_new,
                    NativeAdCallback(10)
                )
            }
        }

        // Load Third Onboarding Native
        if (PrefHelper.getBoolean(
                "FIRST_OPEN",
                true
            )
        ) {
            // This third onboarding load uses a different layout, layout_native_onboarding_ad,
            // from the first two.
            if (ContextUtils.isNetworkAvailable(this)) {
                AdService.getInstance().loadNative(
                    this,
                    "YOUR_NATIVE_ONBOARDING_3_AD_UNIT_ID",
                    R.layout.layout_native_onboarding_ad,
                    NativeAdCallback(9)
                )
            }
        }


        // The listener and config instance are stored before the fetch starts, so the completion
        // callback can reach this activity.
        RemoteFlags.listener = this
        RemoteFlags.remoteConfig = Firebase.remoteConfig

        // Build the remote config settings and apply them on the config executor
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // The shared initializer fills the builder, and the settings are built only after it has
        // run.
        SettingsInitializer.DEFAULT.invoke(settingsBuilder)
        val settings = settingsBuilder.build()
        val remoteConfig = RemoteFlags.remoteConfig
        remoteConfig.setConfigSettingsAsync(settings)

        // Every default value is converted to a string. A ByteArray is decoded with the platform
        // default charset, and anything else uses toString(), e.g. true becomes "true" and 5
        // becomes "5".
        val defaultValuesMap = HashMap<String, String>()
        for ((key, value) in RemoteFlags.defaults) {
            defaultValuesMap[key] = when (value) {
                is ByteArray -> String(value) // decode bytes to string
                else -> value.toString()
            }
        }

        remoteConfig.setDefaultsAsync(defaultValuesMap)

        // Fetch with the stored minimum interval, then activate
        // The complete listener runs on success and on failure.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(RemoteConfigListener())

        // Missing keys read as false, so consent is requested only when neither key is stored as
        // true and the network is up. Offline or already-confirmed launches go straight to the
        // countdown timer.
        if (sharedPreferences.getBoolean("key_confirm_consent", false) == false &&
            sharedPreferences.getBoolean("key_is_user_global", false) == false &&
            ContextUtils.isNetworkAvailable(this)
        ) {
            EventTracker.logEvent("new_load_consent_1")
            ConsentUtils.requestConsent(ConsentCallback(this, 1))
        } else {
            MultiCountDownTimer(this).start()
        }

// "is_set_default_theme" la ten key, neu false thi moi vao set
        if (PrefHelper.getBoolean(
                "is_set_default_theme",
                false
            ) == false
        ) { // Mac dinh la false, vao thi luon false
            // The default theme is written only while is_set_default_theme is false. The flag is
            // set after the write, so later launches keep whatever theme is saved.
            val outlineColor = Color.parseColor("#CC210F00")
            val accentColor = Color.parseColor("#FE9E53")
            PrefHelper.putObject(
                ThemeModel(
                    outlineColor,
                    R.drawable.bg_circle_number,
                    accentColor,
                    "Default",
                    R.drawable.bg_dot,
                    R.drawable.theme_1
                ),
                "KEY_THEME_SAVE"
            )

            PrefHelper.putBoolean("is_set_default_theme", true)
        }


    }

    /**
     * Called to leave the splash. The FIRST_OPEN check here reads the same preference as the
     * preloads, so first opens reach the language screen those native ads were loaded for.
     */
    fun openNextScreen() {
        if (PrefHelper.getBoolean("FIRST_OPEN", true)) {
            startActivity(Intent(this, LanguageActivity::class.java).apply {
                // NEW_TASK with CLEAR_TASK makes the next screen the root of a fresh task, so back
                // from it does not return to the splash.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(
                    "key_tracking_screen_from",
                    this@SplashActivity.javaClass.simpleName
                )
                // Tells the language screen it was opened from the launch flow rather than from
                // settings.
                putExtra("OPEN_FROM_SETTING", false)
            })

            finish()

        } else {
            startActivity(Intent(this, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra(
                    "key_tracking_screen_from",
                    this@SplashActivity.javaClass.simpleName
                )
            })
            finish()
        }
    }


    companion object {
        @JvmStatic
        fun showAdThenNavigate(activity: SplashActivity) {
            var isAdEnabled: Boolean
            // The home native ad reference is cleared before any branch runs.
            AdManager.nativeHome = null
            try {
                // Before the fetch completes, the flag is treated as off without reading config,
                // and any exception while reading it also falls back to off.
                isAdEnabled = if (RemoteFlags.fetched) {
                    RemoteFlags.remoteConfig.getBoolean("on_native_inter_splash")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                isAdEnabled = false // Fallback if remote config is unavailable
            }

            // All three must hold, so a first open always skips the interstitial and goes straight
            // to the language screen.
            if (isAdEnabled && NetworkUtils.isNetworkConnected(activity) && !PrefHelper.getBoolean("FIRST_OPEN", true)) {
                AdService.getInstance()
                val adCallback = SplashAdCallback(activity)
                val manager = InterstitialAdManager.getInstance()
                // Resetting these flags keeps state from an earlier attempt from affecting this
                // load.
                manager.isAdShown = false
                manager.isTimedOut = false
                AdSettings.getInstance()
                // Two timeout tasks are queued, variant 0 after 5000 ms and variant 1 after 25000
                // ms. The handler and runnable of the second are stored on the manager so other
                // code can reach them later.
                Handler().postDelayed(AdTimeoutTask(manager, activity, adCallback, 0), 5000L)
                // Give up waiting for the splash interstitial after the timeout
                Handler().also { manager.timeoutHandler = it }.postDelayed(
                    AdTimeoutTask(manager, activity, adCallback, 1).also { manager.timeoutRunnable = it },
                    25000L
                )
                // The loading flag is raised before the request starts, so the callbacks and
                // timeout tasks see it already set.
                manager.isSplashLoading = true
                manager.loadSplashInterstitial(
                    activity,
                    "YOUR_INTER_SPLASH_AD_UNIT_ID",
                    AdLoadCallback(manager, activity, adCallback)
                )
            } else {
                // With the interstitial skipped, navigation happens immediately on the calling
                // thread.
                activity.openNextScreen()
            }
        }

    }


}

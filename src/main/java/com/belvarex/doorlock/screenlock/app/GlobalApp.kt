/*
 * Sets up the app process at start-up. onCreate installs the crash screen and starts PrefHelper.
 * It then fills one AdConfig from string resources, hands it to AdService, and starts Adjust,
 * Mobile Ads, the app-open ad manager and the Facebook SDK from that config. Order matters:
 * PrefHelper is initialised before its reads at the end, and the WebView directory suffix is set
 * before Mobile Ads starts. On first run only, a default sound list is saved through PrefHelper
 * and cached in the companion; the companion also matches the device locale against a fixed set of
 * language items.
 */
package com.belvarex.doorlock.screenlock.app

import admob.AdInitListener
import admob.AppConfigManager
import adconfig.AdConfig
import adjust.AdjustState
import ads.ActivityTracker
import adloader.AdService
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import androidx.lifecycle.LifecycleObserver
import appcontext.AppContextHolder
import app.retrofit.BaseApplication
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.td.admob.AppOpenManager
import com.facebook.FacebookSdk
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.language.LanguageActivity
import com.belvarex.doorlock.screenlock.ui.component.onboarding.OnBoardingActivity
import com.belvarex.doorlock.screenlock.ui.component.sound.model.SoundModel
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import oc.LanguageItem
import listener.AdjustListener
import locale.LocaleUtils
import session.SessionSucceededListener
import token.TokenConfig
import tracking.TrackingSucceededListener
import trackingfailure.EventFailedListener

class GlobalApp : BaseApplication(), LifecycleObserver, Application.ActivityLifecycleCallbacks, Configuration.Provider {

    companion object {
        /**
         * Assigned in onCreate; being lateinit, reading it before the Application has been created
         * throws UninitializedPropertyAccessException.
         */
        lateinit var instance: GlobalApp
        /**
         * Holds the application context, not an activity, and is set in onCreate; the lint warning
         * is suppressed because of that.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context

        /** The default sound list once it is seeded, kept in memory. */
        var soundList: ArrayList<SoundModel>? = null

        /**
         * Builds a fresh list on each call, so no selection flag set elsewhere carries over; every
         * item starts with its flag false.
         */
        fun findDeviceLanguage(): LanguageItem? {
            var deviceLanguage = ""
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and later the locale list is consulted, so a device set to French then
                // English yields "fr".
                deviceLanguage = LocaleUtils.primaryLocale(Resources.getSystem().configuration.locales).language
            } else {
                deviceLanguage = Resources.getSystem().configuration.locale.language
            }
            // An unsupported code is blanked so the lookup below matches nothing. For example,
            // device "fr" with "fr" supported returns the French item, while an unsupported code
            // becomes "" and the method returns null.
            if (!PrefHelper.getSupportedLanguages().contains(deviceLanguage)) {
                deviceLanguage = ""
            }
            val languages: MutableList<LanguageItem> = ArrayList()
            languages.add(LanguageItem("Hindi", "hi", false, R.drawable.ic_hindi))
            languages.add(LanguageItem("Spanish", "es", false, R.drawable.ic_spanish))
            languages.add(LanguageItem("Croatian", "hr", false, R.drawable.ic_croatia))
            languages.add(LanguageItem("Czech", "cs", false, R.drawable.ic_czech_republic))
            languages.add(LanguageItem("Dutch", "nl", false, R.drawable.ic_dutch))
            languages.add(LanguageItem("English", "en", false, R.drawable.ic_english))
            languages.add(LanguageItem("Filipino", "fil", false, R.drawable.ic_filipino))
            languages.add(LanguageItem("French", "fr", false, R.drawable.ic_france))
            languages.add(LanguageItem("German", "de", false, R.drawable.ic_german))
            languages.add(LanguageItem("Indonesian", "in", false, R.drawable.ic_indonesian))
            languages.add(LanguageItem("Italian", "it", false, R.drawable.ic_italian))
            languages.add(LanguageItem("Japanese", "ja", false, R.drawable.ic_japanese))
            languages.add(LanguageItem("Korean", "ko", false, R.drawable.ic_korean))
            languages.add(LanguageItem("Malay", "ms", false, R.drawable.ic_malay))
            languages.add(LanguageItem("Polish", "pl", false, R.drawable.ic_polish))
            languages.add(LanguageItem("Portuguese", "pt", false, R.drawable.ic_portugal))
            languages.add(LanguageItem("Russian", "ru", false, R.drawable.ic_russian))
            languages.add(LanguageItem("Serbian", "sr", false, R.drawable.ic_serbian))
            languages.add(LanguageItem("Swedish", "sv", false, R.drawable.ic_swedish))
            languages.add(LanguageItem("Turkish", "tr", false, R.drawable.ic_turkish))
            languages.add(LanguageItem("Vietnamese", "vi", false, R.drawable.ic_vietnamese))
            languages.add(LanguageItem("China", "zh", false, R.drawable.ic_china))
            // Returns the first item whose code equals the device code, or null when none matches.
            return languages.find { deviceLanguage == it?.code }
        }
    }


    /** The device's language item; see [Companion.findDeviceLanguage]. */
    fun findDeviceLanguage(): LanguageItem? = Companion.findDeviceLanguage()

    /** WorkManager's default setup; the first WorkManager.getInstance(context) initialises it with this. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    /**
     * Runs once per process before any activity, service or receiver is created. Every later step
     * reads the adConfig filled in just below.
     */
    override fun onCreate() {
        // The crash handler is installed before the rest of set-up, so a failure in any later step
        // is caught by it.
        super.onCreate()
        // What the library's start-up provider does: a crash opens its error screen, whose Restart
        // starts the launcher activity (SplashActivity).
        CustomActivityOnCrash.install(this)
        // Must come before appContext and the PrefHelper reads and writes at the end of this
        // method.
        PrefHelper.init(this)
        appContext = applicationContext
        val widthPixels = AppContextHolder.getContext().resources.displayMetrics.widthPixels
        val heightPixels = AppContextHolder.getContext().resources.displayMetrics.heightPixels
        instance = this
        adConfig = AdConfig(this, 0)
        val tokenConfig = TokenConfig(resources.getString(R.string.adjust_token))
        adConfig.adjustConfig = tokenConfig
        adConfig.facebookClientToken = resources.getString(R.string.facebook_client_token)
        adConfig.appOpenAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        adConfig.enableAppOpen = true
        adConfig.adInterval = 35
        adConfig.tiktokToken = resources.getString(R.string.tiktok_token)

        val manager = AdService.getInstance()
        val config = adConfig
        // Stops start-up with an exception rather than handing AdService a null config.
        if (config == null) {
            throw RuntimeException("Cant not set GamAdConfig null")
        }
        manager.adConfig = config
        val adjustSettings = config.adjustConfig
        // Adjust is started only when the token config reports itself enabled; otherwise
        // AdjustState is left as it was and no ActivityTracker is registered.
        if (adjustSettings?.enabled == true) {
            AdjustState.enabled = true
            val sandbox = config.isSandbox
            // The cast throws if the token is null, which would stop start-up here.
            val adjustToken = config.adjustConfig.token as String
            // isSandbox chooses the Adjust environment: true sends events to "sandbox", false to
            // "production".
            val environment = if (sandbox) "sandbox" else "production"
            val adjustConfig = AdjustConfig((manager.adConfig as AdConfig).application, adjustToken, environment)
            adjustConfig.setLogLevel(LogLevel.VERBOSE)
            adjustConfig.setPreinstallTrackingEnabled(true)
            adjustConfig.setOnAttributionChangedListener(AdjustListener())
            adjustConfig.setOnEventTrackingSucceededListener(TrackingSucceededListener(manager, 13))
            adjustConfig.setOnEventTrackingFailedListener(EventFailedListener(manager, 11))
            adjustConfig.setOnSessionTrackingSucceededListener(SessionSucceededListener(manager, 11))
            adjustConfig.setOnSessionTrackingFailedListener(AdjustListener())
            adjustConfig.setSendInBackground(true)
            Adjust.onCreate(adjustConfig)
            (manager.adConfig as AdConfig).application.registerActivityLifecycleCallbacks(ActivityTracker())
        }

        val adManager = AppConfigManager.getInstance()
        val testDeviceIds = config.testDeviceIds
        val tiktokToken = config.tiktokToken
        // WebView data directories must differ between processes of the same app
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Code running in a secondary process, whose name differs from the package name, gets
            // its own WebView data directory.
            val processName = Application.getProcessName()
            if (packageName != processName) {
                // The suffix can only be set before the first WebView use in the process, which is
                // why it is set before MobileAds.initialize.
                WebView.setDataDirectorySuffix(processName)
            }
        }
        MobileAds.initialize(this, AdInitListener(0))
        // Test device ids from the config apply to every ad request made after this call.
        MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build())
        adManager.tiktokToken = tiktokToken
        adManager.context = this
        if (config.enableAppOpen) {
            val appOpenManager = AppOpenManager.getInstance()
            val application = config.application
            val appOpenAdId = config.appOpenAdId
            appOpenManager.isDisabled = false
            appOpenManager.application = application
            application.registerActivityLifecycleCallbacks(appOpenManager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(appOpenManager)
            appOpenManager.appResumeAdId = appOpenAdId
        }
        // The client token is set before sdkInitialize so the SDK has it when it starts.
        FacebookSdk.setClientToken(config.facebookClientToken)
        FacebookSdk.sdkInitialize(this)
        AppConfigManager.getInstance().enabledAfterInit = true
        AppConfigManager.getInstance().suspended = false
        // These three calls run whether or not the app-open block above ran. They pass the splash,
        // language and onboarding screens to AppOpenManager's disableForActivity.
        AppOpenManager.getInstance().disableForActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().disableForActivity(LanguageActivity::class.java)
        AppOpenManager.getInstance().disableForActivity(OnBoardingActivity::class.java)
        // Registers the logging callbacks below for every activity in this process.
        registerActivityLifecycleCallbacks(this)
        // Seed the default sound list once
        if (!PrefHelper.getBoolean("fetch_sound_data", false)) {
            // If the list is already cached, the block skips rebuilding and saving it but still
            // sets the flag below.
            if (soundList == null) {
                val list = ArrayList<SoundModel>()
                list.add(SoundModel(R.raw.url_audio_1, "Ring Tone", false, false))
                list.add(SoundModel(R.raw.url_audio_2, "Graceful Bell", false, false))
                list.add(SoundModel(R.raw.url_audio_16, "Door Fast", false, false))
                list.add(SoundModel(R.raw.url_audio_3, "Creaking Sound", false, false))
                // The only one of the 15 default entries built with both flags true.
                list.add(SoundModel(R.raw.url_audio_4, "Door Effect", true, true))
                list.add(SoundModel(R.raw.url_audio_5, "Bell Ringing", false, false))
                list.add(SoundModel(R.raw.url_audio_slowly, "Door Slowly", false, false))
                list.add(SoundModel(R.raw.url_audio_6, "Lock Out", false, false))
                list.add(SoundModel(R.raw.url_audio_9, "Mysterious", false, false))
                list.add(SoundModel(R.raw.url_audio_10, "Ting Ting", false, false))
                list.add(SoundModel(R.raw.url_audio_11, "Message Sound", false, false))
                list.add(SoundModel(R.raw.url_audio_12, "Imagine", false, false))
                list.add(SoundModel(R.raw.url_audio_13, "Sensational", false, false))
                list.add(SoundModel(R.raw.url_audio_14, "Water Bubbles", false, false))
                list.add(SoundModel(R.raw.url_audio_stone, "Door Stone", false, false))
                PrefHelper.putList(list, "KEY_LIST_SOUND")
                soundList = list
            }
            // Set after the save, so a crash before this line makes the next launch seed the list
            // again.
            PrefHelper.putBoolean("fetch_sound_data", true)
        }
    }


    /**
     * Each activity callback here only writes a debug line tagged "GlobalApp" with the activity's
     * class name; none changes state.
     */
    override fun onActivityPaused(activity: Activity) {
        Log.d("GlobalApp", "onActivityPaused ${activity.javaClass.name}")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d("GlobalApp", "onActivityResumed ${activity.javaClass.name}")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d("GlobalApp", "onActivityStarted ${activity.javaClass.name}")
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d("GlobalApp", "onActivityDestroyed ${activity.javaClass.name}")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d("GlobalApp", "onActivityStopped ${activity.javaClass.name}")
    }

    /**
     * Logged for every activity, including the splash, language and onboarding screens.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.d("GlobalApp", "onActivityCreated ${activity.javaClass.name}")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d("GlobalApp", "onActivitySaveInstanceState ${activity.javaClass.name}")
    }
}

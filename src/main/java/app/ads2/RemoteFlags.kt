/*
 * Holds the Firebase Remote Config handle and the fetched flag that gates the ad toggles read in
 * AdManager and here. Each reader returns a key's boolean only after fetched is true and returns
 * false before that or on any exception, so ads stay off until RemoteConfigListener runs. defaults
 * lists every toggle key with the value true.
 */
package app.ads2

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.HashMap

/**
 * Remote config flags and their default values.
 */
object RemoteFlags {

    /**
     * Set to true by RemoteConfigListener when the fetch task completes, and never reset here.
     */
    var fetched: Boolean = false

    /** The same flag as [fetched], under the names other screens read it by. */
    val isFetched: Boolean get() = fetched
    val initialized: Boolean get() = fetched
    val isInitialized: Boolean get() = fetched
    val isRemoteConfigReady: Boolean get() = fetched
    /**
     * RemoteConfigListener casts this to SplashActivity, so it must hold one before the fetch
     * completes.
     */
    lateinit var listener: SplashHost
    /**
     * If fetched is true but this was never assigned, the access throws, and each reader's catch
     * turns that into false.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig

    /**
     * Every key read in this code appears here with true.
     */
    val defaults: HashMap<String, Any> = hashMapOf(
        "on_native_language"       to true,
        "on_native_on_boarding"    to true,
        "on_native_permission"     to true,
        "on_native_inter_splash"   to true,
        "on_dialog_consent"        to true,
        "on_inter_home"            to true,
        "on_native_home"           to true,
        "on_native_lock_option"    to true,
        "on_native_dot_lock"       to true,
        "on_native_pin_lock"       to true,
        "on_native_pattern_lock"   to true,
        "on_native_finger"         to true,
        "on_banner_wallpaper"      to true,
        "on_native_wallpaper"      to true,
        "on_banner_theme"          to true,
        "on_native_theme"          to true,
        "on_inter_theme"           to true,
        "on_banner_sound"          to true,
        "on_inter_apply"           to true,
        "on_banner_all"            to true,
        "on_native_confirm"        to true,
        "on_native_language_click" to true,
        "on_inter_onboarding"      to true,
        "on_reward"                to true,
    )

    /**
     * This is the shared reader pattern: false until fetched, the live boolean after that, and
     * false with a printed stack trace on any exception.
     */
    fun isBannerWallpaperEnabled(): Boolean = try {
        if (fetched) remoteConfig.getBoolean("on_banner_wallpaper") else false
    } catch (e: Exception) { e.printStackTrace(); false }

    fun isInterThemeEnabled(): Boolean = try {
        if (fetched) remoteConfig.getBoolean("on_inter_theme") else false
    } catch (e: Exception) { e.printStackTrace(); false }

    fun isBannerAllEnabled(): Boolean = try {
        if (fetched) remoteConfig.getBoolean("on_banner_all") else false
    } catch (e: Exception) { e.printStackTrace(); false }

    /** The banner of the other screens: the on_banner_all flag. */
    fun isBannerEnabled(): Boolean = isBannerAllEnabled()

    fun isSoundBannerEnabled(): Boolean = try {
        if (fetched) remoteConfig.getBoolean("on_banner_sound") else false
    } catch (e: Exception) { e.printStackTrace(); false }

    /** The zipper list preloads the same interstitial slot as the theme list, under on_inter_theme. */
    fun isInterstitialEnabled(): Boolean = isInterThemeEnabled()


}

// Stand-in for androidx.webkit's internal feature registry (WebViewFeatureInternal, ApiFeature with its per-API-level subclasses, ConditionalFeature; R8 merged the feature lookup into the app's AdUtils).
package webkit

import android.os.Build

interface ConditionalFeature

/** A WebView feature under its public name; each one adds itself to [values] when made. */
open class Feature(val name: String) : ConditionalFeature {
    init {
        values.add(this)
    }

    open fun isSupportedByPlatform(): Boolean = false

    /** The WebView APK's own support list is not reachable here (no WebView provider), so no feature comes from it. */
    fun isSupportedByRuntime(): Boolean = false

    companion object {
        @JvmField
        val values: MutableSet<Feature> = HashSet()
    }
}

/** A feature the platform has had since API level [minSdk]. */
class FeatureVariant(name: String, private val minSdk: Int) : Feature(name) {
    override fun isSupportedByPlatform(): Boolean = Build.VERSION.SDK_INT >= minSdk
}

/** The registry: reading any of its features makes all of them. */
object WebFeatures {
    @JvmField
    val defaultFeature = FeatureVariant("VISUAL_STATE_CALLBACK", 23)

    private val features = listOf(
        defaultFeature,
        FeatureVariant("OFF_SCREEN_PRERASTER", 23),
        FeatureVariant("DISABLED_ACTION_MODE_MENU_ITEMS", 24),
        FeatureVariant("SAFE_BROWSING_ENABLE", 26),
        FeatureVariant("START_SAFE_BROWSING", 27),
        FeatureVariant("FORCE_DARK", 29),
    )
}

/*
 * Strips analytics event bundles down to an allowed set of parameter keys. loadAllowedParams
 * fetches app settings for the current application ID and takes the protected-mode standard params
 * array as the allowed set, falling back to defaultParams when the array is missing, empty or
 * unreadable. filterBundle then removes every key not in that set and adds a "pm" entry, but only
 * while enabled is true and allowedParams has been loaded. Both methods route any Throwable to
 * CrashShieldHandler and return early once it marks the object as crashing.
 */
package app.analytics

import android.os.Bundle

import app.common.DefaultParamsFactory
import app.crashshield.CrashShieldHandler

import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.FacebookSdk

import java.util.ArrayList
import java.util.HashSet

import kotlin.Lazy

import org.json.JSONArray

object BundleParamFilter {

    @JvmField
    var enabled = false

    @JvmField
    var allowedParams: HashSet<String>? = null

    @JvmField
    val defaultParams: Lazy<HashSet<String>> = lazy(DefaultParamsFactory.DEFAULT_PARAMS)

    @JvmStatic
    fun filterBundle(bundle: Bundle?) {
        var paramsToRemove: MutableList<String>
        var nonNullAllowedParams: HashSet<String>

        if (CrashShieldHandler.isObjectCrashing(BundleParamFilter::class.java)) {
            return
        }
        try {
            // A null allowedParams means loadAllowedParams has not yet produced a set, so bundles
            // pass through unchanged.
            if (!enabled || bundle == null || (bundle.isEmpty) || allowedParams == null) {
                return
            }
            // Keys are collected first and removed afterwards so the key set is not changed while
            // it is being iterated.
            paramsToRemove = ArrayList<String>()
            for (key in bundle.keySet()) {
                nonNullAllowedParams = allowedParams!!
                if (!nonNullAllowedParams.contains(key)) {
                    paramsToRemove.add(key)
                }
            }
            for (param in paramsToRemove) {
                bundle.remove(param)
            }
            // The marker is added after filtering, so it stays even though it is not in the
            // allowed set.
            bundle.putString("pm", "1")
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(BundleParamFilter::class.java, e)
        }
    }

    fun loadAllowedParams() {
        val appSettings: FetchedAppSettings?
        var hashSet: HashSet<String>? = null
        var params: HashSet<String>? = null

        if (CrashShieldHandler.isObjectCrashing(this)) {
            return
        }
        try {
            appSettings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false)
            // Without fetched settings the previous allowedParams is kept.
            if (appSettings == null) return
            val json: JSONArray? = appSettings.protectedModeStandardParamsSetting
            if (!CrashShieldHandler.isObjectCrashing(this) && json != null) {
                try {
                    if (json.length() != 0) {
                        params = HashSet()
                        val size = json.length()
                        if (size > 0) {
                            var i = 0
                            // Reads indices 0 to size - 1; for a three-element array it adds items
                            // 0, 1 and 2, then breaks.
                            while (true) {
                                val next = i + 1
                                val param = json.getString(i)
                                params.add(param)
                                if (next >= size) {
                                    break
                                }
                                i = next
                            }
                        }
                    }
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(this, e)
                    params = null
                }
            }
            if (params == null) {
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        hashSet = defaultParams.value
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(this, e)
                    }
                }
                params = hashSet
            }
            allowedParams = params
        } catch (e: Throwable) {
            CrashShieldHandler.handleThrowable(this, e)
        }
    }
}

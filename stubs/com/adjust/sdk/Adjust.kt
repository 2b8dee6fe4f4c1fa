// Stand-in for the Adjust SDK v4 entry point (adjust-android 4.x): no network; calls are kept local and logged, nothing is sent.
package com.adjust.sdk

import android.util.Log

object Adjust {
    private const val TAG = "Adjust"
    private var config: AdjustConfig? = null

    @JvmStatic
    fun onCreate(adjustConfig: AdjustConfig) {
        config = adjustConfig
        Log.d(TAG, "onCreate: ${adjustConfig.environment} (nothing is sent)")
    }

    @JvmStatic
    fun onResume() {}

    @JvmStatic
    fun onPause() {}

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {
        if (config != null) Log.d(TAG, "trackEvent: ${event.eventToken} (not sent)")
    }

    @JvmStatic
    fun trackAdRevenue(adRevenue: AdjustAdRevenue) {
        if (config != null) Log.d(TAG, "trackAdRevenue: ${adRevenue.source} (not sent)")
    }
}

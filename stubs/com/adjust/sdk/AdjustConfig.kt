// Stand-in for the Adjust SDK v4 AdjustConfig and LogLevel (adjust-android 4.x).
package com.adjust.sdk

import android.content.Context

/**
 * Unlike the Adjust SDK, which validates the app token and environment, this stub accepts any
 * values unchecked.
 */
class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    private var logLevel: LogLevel = LogLevel.INFO
    private var preinstallTrackingEnabled = false
    private var sendInBackground = false
    /**
     * These listeners are stored but never read here, so none is ever called back, unlike in the
     * SDK.
     */
    private var onAttributionChangedListener: OnAttributionChangedListener? = null
    private var onEventTrackingSucceededListener: OnEventTrackingSucceededListener? = null
    private var onEventTrackingFailedListener: OnEventTrackingFailedListener? = null
    private var onSessionTrackingSucceededListener: OnSessionTrackingSucceededListener? = null
    private var onSessionTrackingFailedListener: OnSessionTrackingFailedListener? = null

    fun setLogLevel(level: LogLevel) { logLevel = level }

    fun setPreinstallTrackingEnabled(enabled: Boolean) { preinstallTrackingEnabled = enabled }

    fun setSendInBackground(enabled: Boolean) { sendInBackground = enabled }

    fun setOnAttributionChangedListener(listener: OnAttributionChangedListener?) { onAttributionChangedListener = listener }

    fun setOnEventTrackingSucceededListener(listener: OnEventTrackingSucceededListener?) { onEventTrackingSucceededListener = listener }

    fun setOnEventTrackingFailedListener(listener: OnEventTrackingFailedListener?) { onEventTrackingFailedListener = listener }

    fun setOnSessionTrackingSucceededListener(listener: OnSessionTrackingSucceededListener?) { onSessionTrackingSucceededListener = listener }

    fun setOnSessionTrackingFailedListener(listener: OnSessionTrackingFailedListener?) { onSessionTrackingFailedListener = listener }

    companion object {
        const val ENVIRONMENT_SANDBOX = "sandbox"
        const val ENVIRONMENT_PRODUCTION = "production"
    }
}

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPRESS }

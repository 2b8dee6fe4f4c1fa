// Stand-in for the Adjust SDK v4 callback listeners and their result objects (adjust-android 4.x); none fires here, nothing is sent.
package com.adjust.sdk

/**
 * This stub has three fields; the SDK's class also has tracker name, campaign, ad group, creative
 * and click label.
 */
class AdjustAttribution {
    @JvmField var trackerToken: String? = null
    @JvmField var network: String? = null
    @JvmField var adid: String? = null
}

class AdjustEventSuccess {
    @JvmField var message: String? = null
    @JvmField var eventToken: String? = null
}

class AdjustEventFailure {
    @JvmField var message: String? = null
    @JvmField var eventToken: String? = null
    @JvmField var willRetry = false
}

class AdjustSessionSuccess {
    @JvmField var message: String? = null
}

class AdjustSessionFailure {
    @JvmField var message: String? = null
    @JvmField var willRetry = false
}

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution?)
}

fun interface OnEventTrackingSucceededListener {
    fun onFinishedEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess?)
}

fun interface OnEventTrackingFailedListener {
    fun onFinishedEventTrackingFailed(eventFailureResponseData: AdjustEventFailure?)
}

fun interface OnSessionTrackingSucceededListener {
    fun onFinishedSessionTrackingSucceeded(sessionSuccessResponseData: AdjustSessionSuccess?)
}

fun interface OnSessionTrackingFailedListener {
    fun onFinishedSessionTrackingFailed(failureResponseData: AdjustSessionFailure?)
}

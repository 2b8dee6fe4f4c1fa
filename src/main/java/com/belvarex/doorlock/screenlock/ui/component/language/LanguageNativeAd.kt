package com.belvarex.doorlock.screenlock.ui.component.language

import java.util.WeakHashMap

private val nativeAdShownOn = WeakHashMap<LanguageActivity, Boolean>()

/**
 * Whether a language pick has already shown the native ad on this screen: a pick shows it once
 * (DispatchLambda kind 10). False until then.
 */
var LanguageActivity.nativeAdShown: Boolean
    get() = nativeAdShownOn[this] == true
    set(value) {
        nativeAdShownOn[this] = value
    }

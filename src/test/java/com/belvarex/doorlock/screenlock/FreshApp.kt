package com.belvarex.doorlock.screenlock

import android.view.View
import com.belvarex.doorlock.screenlock.app.GlobalApp
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import com.facebook.internal.ViewUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * PrefHelper's preferences, the seeded sound list and the click debounce live for the whole JVM, while
 * Robolectric gives each test a new application: this starts the app again on the test's own preferences.
 */
fun startFresh(): GlobalApp {
    PrefHelper.sharedPreferences = null
    GlobalApp.soundList = null
    ViewUtils.lastClickTime = 0L
    ViewUtils.lastOtherClickTime = 0L
    return (RuntimeEnvironment.getApplication() as GlobalApp).apply { onCreate() }
}

/** A tap once the 300 ms single-click window of the app's debounced listeners has passed. */
fun tap(view: View) {
    ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
    view.performClick()
    ShadowLooper.idleMainLooper()
}

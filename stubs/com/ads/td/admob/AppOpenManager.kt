// Stand-in for the vendor ad layer's AppOpenManager (com.ads.td.admob): tracks the foreground activity; no app-open ad ever fills.
package com.ads.td.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AppOpenManager private constructor() : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    var isDisabled = false
    var application: Application? = null
    var appResumeAdId: String? = null
    private val disabledActivities = ArrayList<Class<*>>()
    private var currentActivity: Activity? = null

    /** No app-open ad when the app comes back to this activity. */
    fun disableForActivity(activityClass: Class<*>) {
        if (activityClass !in disabledActivities) disabledActivities.add(activityClass)
    }

    fun enableAppResumeWithActivity(activityClass: Class<*>) {
        disabledActivities.remove(activityClass)
    }

    /** The app came to the foreground: an app-open ad would show here, but none fills. */
    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity ?: return
        if (isDisabled || activity.javaClass in disabledActivities) return
        Log.d("AppOpenManager", "onStart ${activity.javaClass.simpleName}: no app-open ad for $appResumeAdId")
    }

    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = AppOpenManager()

        @JvmStatic
        fun getInstance(): AppOpenManager = instance
    }
}

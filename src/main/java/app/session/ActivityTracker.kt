/*
 * Process-wide activity lifecycle callbacks that forward pause as code 2 and resume as code 1 to
 * one optional callback. A pause with no callback set is dropped; only a resume leaves a trace in
 * resumePending, and nothing here resets that flag.
 */
package app.session

import android.app.Activity
import android.app.Application
import android.os.Bundle

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    var callback: ActivityCallback? = null
    var resumePending = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityStarted(activity: Activity) = Unit
    override fun onActivityPaused(activity: Activity) {
        callback?.sendLifecycleEvent(2)
    }

    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        // Remember the resume when no callback is attached yet
        callback?.sendLifecycleEvent(1) ?: run { resumePending = true }
    }

}

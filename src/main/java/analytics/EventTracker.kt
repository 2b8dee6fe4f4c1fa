/*
 * Sends named events to Firebase Analytics without parameters, adding a _first_open suffix to each
 * name while a stored preference flag equals 1.
 */
package analytics

import com.belvarex.doorlock.screenlock.utils.PrefHelper
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object EventTracker {
    init {
        Firebase.analytics
    }

    /** The tracker itself; some screens reach it as EventTracker.instance. */
    val instance: EventTracker get() = this

    private val firebaseAnalytics
        get() = Firebase.analytics

    fun trackEvent(eventName: String) {
        // An unset value reads as 0 and logs the plain name; with 1, "unlock" is sent as
        // "unlock_first_open".
        val isFirstOpen = PrefHelper.getInt("FIRST_EVENT_TRACKER",0) == 1
        if (isFirstOpen) {
            firebaseAnalytics.logEvent("${eventName}_first_open", null)
        } else {
            firebaseAnalytics.logEvent(eventName, null)
        }

    }
}

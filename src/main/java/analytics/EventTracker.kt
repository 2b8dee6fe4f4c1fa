package analytics

import com.belvarex.doorlock.screenlock.utils.PrefHelper
import tracking.AnalyticsProvider

object EventTracker {
    init {
        AnalyticsProvider.getInstance()
    }

    private val firebaseAnalytics
        get() = AnalyticsProvider.getInstance()

    fun trackEvent(eventName: String) {
        // While FIRST_EVENT_TRACKER is 1, names get a suffix, e.g. "unlock" is logged as
        // "unlock_first_open".
        val isFirstOpen = PrefHelper.getInt("FIRST_EVENT_TRACKER",0) == 1
        if (isFirstOpen) {
            firebaseAnalytics.logEvent(null, "${eventName}_first_open")
        } else {
            firebaseAnalytics.logEvent(null, eventName)
        }

    }
}

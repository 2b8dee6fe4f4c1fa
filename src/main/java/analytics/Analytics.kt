package analytics

import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

/**
 * The app's analytics facade: [track] logs the event [eventName] with [params] to Firebase
 * Analytics.
 */
class Analytics private constructor() {

    fun track(params: Map<String, Any?>, eventName: String) {
        Firebase.analytics.logEvent(eventName, bundleOf(*params.toList().toTypedArray()))
    }

    companion object {
        private val instance = Analytics()

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}

package analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * Logs app events with their parameters to Firebase Analytics.
 */
class Analytics private constructor(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Logs [eventName] with [params] as its parameters, e.g.
     * track(mapOf("screenName" to "OnBoardingFragment"), "ad_onboarding_showed").
     */
    fun track(params: Map<String, Any?>, eventName: String) {
        val bundle: Bundle = bundleOf(*params.toList().toTypedArray())
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    companion object {
        private val instance by lazy { Analytics(Firebase.analytics) }

        @JvmStatic
        fun getInstance(): Analytics = instance
    }
}

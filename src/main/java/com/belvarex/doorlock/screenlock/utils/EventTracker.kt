/*
 * Logs named Firebase Analytics events with no parameters; object initialization first obtains the
 * analytics instance.
 */
package com.belvarex.doorlock.screenlock.utils

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object EventTracker {

    init {
        Firebase.analytics
    }

    fun logEvent(eventName: String) {
        Firebase.analytics.logEvent(eventName, null)
    }

}

package com.belvarex.doorlock.screenlock.utils

object EventTracker {

    init {
        // Runs once, on first use of EventTracker, before any logEvent call.
        o8.a.a()
    }

    fun logEvent(eventName: String) {
        o8.a.a().a(null, eventName)
    }

}

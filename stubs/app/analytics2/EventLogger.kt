// Stand-in for Firebase Crashlytics' Analytics event receiver (firebase-crashlytics): hears each Analytics event with its parameters.
package app.analytics2

import android.os.Bundle

interface EventLogger {
    fun logEvent(bundle: Bundle, name: String)
}

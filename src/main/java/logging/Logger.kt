package logging

import android.util.Log

object Logger {

    /** Writes [message] to the debug log. */
    @JvmStatic
    fun logDebug(message: String) {
        Log.d("Logger", message)
    }
}

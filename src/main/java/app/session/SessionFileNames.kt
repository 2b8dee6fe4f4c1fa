/*
 * Resolves the process name once, when the object is first initialised, using the newest API the
 * device offers.
 */
package app.session

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Base64
import com.google.android.gms.common.util.ProcessUtils

/**
 * Names of the session data and settings files, derived from the current process name.
 */
object SessionFileNames {
    val sessionDataFileName: String
    val sessionSettingsFileName: String

    init {
        val sdkInt = Build.VERSION.SDK_INT
        // API 33 and up use Process.myProcessName; 28 to 32 try Application.getProcessName, and a
        // null there or an older release falls through to ProcessUtils, then to an empty name.
        val processName = if (sdkInt >= 33) {
            Process.myProcessName()
        } else {
            (if (sdkInt >= 28) Application.getProcessName() else null)
                ?: ProcessUtils.getMyProcessName()
                ?: ""
        }
        // URL-safe Base64 without line wraps keeps slashes and newlines out of the file name; for
        // example, process "a" gives "firebase_session_YQ==_data".
        fun String.hashName(): String = Base64.encodeToString(encodeToByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        sessionDataFileName = "firebase_session_${processName.hashName()}_data"
        sessionSettingsFileName = "firebase_session_${processName.hashName()}_settings"
    }
}

/*
 * Handles broadcasts for several owners through one receiver: kind picks the branch, and target
 * holds the object that branch acts on. Kind 8 sets a PermissionService's active flag, kind 6 logs
 * and drops its target, and kinds outside 0 to 9 forward to NetworkMonitor.
 */
package app.include

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import app.network.NetworkMonitor
import com.belvarex.doorlock.screenlock.permission.PermissionService

// One receiver shared by several owners; kind selects what a broadcast does with target.
class MultiReceiver(target: Any?, val kind: Int) : BroadcastReceiver() {

    /**
     * Mutable so kind 6 can release its reference; kind 8 and the fallback branch only read it.
     */
    var target: Any? = target


    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
                // Kind 2 ignores any intent whose action is missing or is not the
                // connectivity-change action.
                if (intent == null || intent.action == null || intent.action != "android.net.conn.CONNECTIVITY_CHANGE") return

            }
            3 -> {
            }
            4 -> {
            }
            5 -> {
            }
            6 -> {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
                    (Build.VERSION.SDK_INT == Build.VERSION_CODES.M &&
                            Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                }
                // After this, a later broadcast to the same receiver sees a null target.
                target = null
            }

            7 -> {
                // Both the intent and its action are asserted non-null, so a null for either
                // throws NullPointerException.
                when (intent!!.action!!) {
                    Intent.ACTION_SCREEN_OFF -> {
                    }
                    Intent.ACTION_SCREEN_ON -> {
                    }
                }
            }
            8 -> {
                intent?.apply {
                    when (action) {
                        "PERMISSION_OVERLAY" -> {
                            // An absent extra counts as false, so the flag turns off unless the
                            // sender sets it to true.
                            val isSettingOverlay = getBooleanExtra("IS_SETTING_OVERLAY", false)
                            (target as PermissionService).active = isSettingOverlay
                        }

                        // A null action leaves active unchanged, while any unrecognised action
                        // forces it to false.
                        null -> {}

                        else -> (target as PermissionService).active = false
                    }
                }
            }
            9 -> {
                if (context != null && intent != null) {
                    when (intent.action) {
                        "com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET" -> {
                        }
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 9 needs target to be a NetworkMonitor, or the cast throws
                // ClassCastException.
                NetworkMonitor.dispatchChange(target as NetworkMonitor)
            }
        }
    }

    /**
     * Writes the registration message only when debug logging is enabled for the FirebaseMessaging
     * tag.
     */
    fun registerConnectivityReceiver() {
        if (!Log.isLoggable("FirebaseMessaging", Log.DEBUG) &&
            (Build.VERSION.SDK_INT != Build.VERSION_CODES.M ||
                    !Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
        } else {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter =
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
    }

}

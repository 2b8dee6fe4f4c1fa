package app.include

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.work.p_2
import app.network.NetworkMonitor
import com.bumptech.glide.manager.r_2
import com.bumptech.glide.manager.s_2
import com.facebook.CustomTabActivity
import com.facebook.CustomTabMainActivity
import com.google.firebase.messaging.FirebaseMessaging
import com.belvarex.doorlock.screenlock.permission.PermissionService
import messaging.MessagingSyncHost
import queue.ActionController
import screen.ScreenStateListener
import tracker.IntentConsumer
import tracker.NetworkStateTracker

// One receiver shared by several owners; kind selects what a broadcast does with target.
class MultiReceiver(target: Any?, val kind: Int) : BroadcastReceiver() {

    /**
     * Mutable so the one-shot connectivity path can drop its host after scheduling a sync.
     */
    var target: Any? = target

    /**
     * A MessagingSyncHost always gets kind 6, the one-shot connectivity handler.
     */
    constructor(v: MessagingSyncHost) : this(v, 6)

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                (target as BroadcastHandler).onBroadcast()
            }
            1 -> {
                intent?.let { (target as IntentConsumer).handleIntent(it) }
            }
            2 -> {
                // Any other action, or a null intent or action, is ignored, so only connectivity
                // changes trigger a state re-read.
                if (intent == null || intent.action == null || intent.action != "android.net.conn.CONNECTIVITY_CHANGE") return

                p_2.j().c(NetworkStateTracker.TAG, "Network broadcast received")
                (target as NetworkStateTracker).setState((target as NetworkStateTracker).readState())
            }
            3 -> {
                val runnable = r_2(target as s_2, 2)
                s_2.i.execute(runnable)
            }
            4 -> {
                (target as CustomTabActivity).finish()
            }
            5 -> {
                val i = Intent(target as CustomTabMainActivity, CustomTabMainActivity::class.java)
                i.action = CustomTabMainActivity.j
                i.putExtra(CustomTabMainActivity.h, intent!!.getStringExtra(CustomTabMainActivity.h))
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                (target as CustomTabMainActivity).startActivity(i)
            }
            6 -> {
                // Also returns once target has been cleared; the receiver stays registered until a
                // change arrives while connected.
                if ((target as MessagingSyncHost?)?.isConnected() != true) {
                    return
                }
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG) ||
                    (Build.VERSION.SDK_INT == Build.VERSION_CODES.M &&
                            Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                }
                // Order matters: schedule the sync, unregister, then clear target, so later calls
                // reach neither the host nor a second sync.
                FirebaseMessaging.b(0L, target as MessagingSyncHost)
                (target as MessagingSyncHost).messaging.b.unregisterReceiver(this)
                // Receiver is one-shot: drop the host once the sync has been scheduled
                target = null
            }

            7 -> {
                // Expects a non-null intent with an action; actions other than screen on/off fall
                // through unchanged.
                when (intent!!.action!!) {
                    // The listener is notified before isScreenOff is updated, so during the
                    // callback it still holds the previous state.
                    Intent.ACTION_SCREEN_OFF -> {
                        (target as ScreenStateListener).onScreenStateChanged(true, (target as ScreenStateListener).isEnabled)
                        (target as ScreenStateListener).isScreenOff = true
                    }
                    Intent.ACTION_SCREEN_ON -> {
                        (target as ScreenStateListener).onScreenStateChanged(false, (target as ScreenStateListener).isEnabled)
                        (target as ScreenStateListener).isScreenOff = false
                    }
                }
            }
            8 -> {
                intent?.apply {
                    when (action) {
                        "PERMISSION_OVERLAY" -> {
                            val isSettingOverlay = getBooleanExtra("IS_SETTING_OVERLAY", false)
                            (target as PermissionService).active = isSettingOverlay
                        }

                        // A null action leaves active as it was, while any unknown action clears
                        // it.
                        null -> {}

                        else -> (target as PermissionService).active = false
                    }
                }
            }
            9 -> {
                if (context != null && intent != null) {
                    when (intent.action) {
                        "com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET" -> {
                            // The backoff is reset only for a running controller whose namespace
                            // matches the broadcast's namespace extra.
                            if (!(target as ActionController).isPaused
                                && !(target as ActionController).isStopped
                                && (target as ActionController).namespace == intent.getStringExtra("com.tonyodev.fetch2.extra.NAMESPACE")
                            ) {
                                (target as ActionController).resetBackoff()
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind outside 0 to 9 is treated as a NetworkMonitor change.
                NetworkMonitor.dispatchChange(target as NetworkMonitor)
            }
        }
    }

    fun registerConnectivityReceiver() {
        if (!Log.isLoggable("FirebaseMessaging", Log.DEBUG) &&
            (Build.VERSION.SDK_INT != Build.VERSION_CODES.M ||
                    !Log.isLoggable("FirebaseMessaging", Log.DEBUG))) {
        } else {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }
        val filter =
            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        (target as MessagingSyncHost).messaging.b.registerReceiver(this, filter)
    }

}

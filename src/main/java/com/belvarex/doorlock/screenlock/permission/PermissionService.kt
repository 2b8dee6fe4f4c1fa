/*
 * A started, unbound service that runs PermissionTimerTask every 200 ms on its own Timer thread
 * and listens for the PERMISSION_OVERLAY and PERMISSION_USAGE_ACCESS broadcasts through
 * permissionReceiver. On Android O and later, onCreate and every onStartCommand post a
 * ForegroundStarter to the main looper. onDestroy unregisters the receiver and cancels the timer
 * that onCreate set up.
 */
package com.belvarex.doorlock.screenlock.permission

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import compat.ReceiverCompat
import foreground.ForegroundStarter
import app.include.MultiReceiver
import timer.PermissionTimerTask
import java.util.Timer

class PermissionService : Service() {

    val permissionReceiver = MultiReceiver(this, 8)
    var timer: Timer? = null
    val intervalMs: Long = 200L
    var active: Boolean = false

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post(ForegroundStarter(this))
        }
        timer = Timer("timer_permission")
        // A delay of 0 runs the first check at once, then every intervalMs; the task runs on the
        // Timer's thread, not the main thread.
        timer?.schedule(PermissionTimerTask(this), 0, intervalMs)
        val intentFilter = IntentFilter()
        intentFilter.addAction("PERMISSION_OVERLAY")
        intentFilter.addAction("PERMISSION_USAGE_ACCESS")
        val receiver = permissionReceiver
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.register(this, receiver, intentFilter)
        } else {
            registerReceiver(receiver, intentFilter)
        }

    }

    override fun onDestroy() {
        // This needs the registration made in onCreate. Cancelling the timer here stops any
        // further task from running once the service is gone.
        unregisterReceiver(permissionReceiver)
        timer?.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Handler(Looper.getMainLooper()).post(ForegroundStarter(this))
        }
        // START_STICKY makes the system recreate a killed service and call onStartCommand again,
        // possibly with a null intent, which reposts the ForegroundStarter.
        return START_STICKY
    }
}

package com.facebook.appevents

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * The app's service helpers (this is not Facebook code).
 */
object ServiceUtils {

    /**
     * Starts the app's [service]; from Android 8 on as a foreground service, which then has to
     * call startForeground (the lock and permission services do so when they start).
     */
    @JvmStatic
    fun startService(context: Context, service: Class<*>) {
        ContextCompat.startForegroundService(context, Intent(context, service))
    }

    /**
     * Whether the app's [service] is running.
     */
    @JvmStatic
    fun isServiceRunning(context: Context, service: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getRunningServices still lists the caller's own services.
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == service.name }
    }
}

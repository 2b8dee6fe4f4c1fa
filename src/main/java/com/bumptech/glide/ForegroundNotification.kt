package com.bumptech.glide

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.belvarex.doorlock.screenlock.R

/**
 * The app's foreground-service helper (this is not Glide code).
 */
object ForegroundNotification {

    private const val CHANNEL_ID = "door_lock_service"
    private const val NOTIFICATION_ID = 1001

    /**
     * Keeps [service] in the foreground with the app's ongoing notification (the
     * layout_notification_foreground view). A service started with startForegroundService must do
     * so within seconds; the lock service posts this when it is created and each time it starts.
     */
    @JvmStatic
    fun startForeground(service: Service) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = service.getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, service.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification: Notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_idle_lock)
            .setCustomContentView(RemoteViews(service.packageName, R.layout.layout_notification_foreground))
            .setOngoing(true)
            .build()
        service.startForeground(NOTIFICATION_ID, notification)
    }
}

package foreground

import android.app.Service

/**
 * Puts the permission service in the foreground with the app's ongoing notification; posted from
 * its onCreate and from each onStartCommand.
 */
class ForegroundStarter(private val service: Service) : Runnable {

    override fun run() {
        com.bumptech.glide.ForegroundNotification.startForeground(service)
    }
}

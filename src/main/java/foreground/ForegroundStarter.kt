package foreground

import android.app.Service

/**
 * Puts the permission service in the foreground with the app's ongoing notification; posted from
 * its onCreate (kind 0) and from each onStartCommand (kind 1), which do the same.
 */
class ForegroundStarter(private val service: Service, private val kind: Int) : Runnable {

    override fun run() {
        com.bumptech.glide.ForegroundNotification.startForeground(service)
    }
}

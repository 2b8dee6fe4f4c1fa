/*
 * Runnable that starts the service's foreground notification; every type value leads to the same
 * startForeground call.
 */
package app.lock

import com.belvarex.doorlock.screenlock.service.main.ScreenLockService

class ScreenLockTask constructor(
    private val service: ScreenLockService,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {
            0 -> com.bumptech.glide.ForegroundNotification.startForeground(service)
            else -> com.bumptech.glide.ForegroundNotification.startForeground(service)
        }
    }
}

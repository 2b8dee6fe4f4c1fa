package ib

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.belvarex.doorlock.screenlock.helper.ServiceWorker
import java.util.concurrent.TimeUnit

/**
 * The lock service's keep-alive: each time the service has been (re)started, or has been
 * destroyed, [ServiceWorker] is kept scheduled with WorkManager, so the service is started again
 * should the system kill it. The work is unique, so the repeated calls keep the one schedule that
 * exists.
 */
object ServiceKeepAlive {

    private const val WORK_NAME = "ScreenLockServiceWorker"

    /** Schedules [ServiceWorker] every 15 minutes (WorkManager's shortest period) unless it is. */
    @JvmStatic
    fun schedule(context: Context) {
        val request = PeriodicWorkRequest.Builder(ServiceWorker::class.java, 15, TimeUnit.MINUTES).build()
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    /** The same step, as the screen-on receiver calls it. */
    @JvmStatic
    fun onScreenOn(context: Context) = schedule(context)

    /** The same step, as ServiceWorker calls it after starting the service. */
    @JvmStatic
    fun onServiceStarted(context: Context) = schedule(context)
}

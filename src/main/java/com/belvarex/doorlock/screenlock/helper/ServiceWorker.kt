/*
 * A WorkManager job that calls ServiceUtils.startService for ScreenLockService, then
 * ServiceKeepAlive.onServiceStarted, and reports success once both calls return.
 */
package com.belvarex.doorlock.screenlock.helper

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.facebook.appevents.ServiceUtils
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import ib.ServiceKeepAlive

class ServiceWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        ServiceUtils.startService(context, ScreenLockService::class.java)
        ServiceKeepAlive.onServiceStarted(context)
        return Result.success()
    }
}

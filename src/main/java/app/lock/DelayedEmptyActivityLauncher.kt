/*
 * Waits 100 ms, then starts EmptyActivity from the lock service in a fresh task that replaces any
 * existing one.
 */
package app.lock

import android.content.Intent
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.ui.component.overlay.EmptyActivity
import kotlinx.coroutines.delay

suspend fun launchDelayedEmptyActivity(service: ScreenLockService) {
    delay(100)
    service.apply {
        val intent = Intent(this, EmptyActivity::class.java).apply {
            // NEW_TASK is required to start an activity from a service context; CLEAR_TASK drops
            // the task's earlier activities.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }
}

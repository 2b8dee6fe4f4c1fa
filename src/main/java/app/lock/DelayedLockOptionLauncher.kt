/*
 * Waits 300 ms, then starts LockOptionActivity from the lock service in a fresh task that replaces
 * any existing one.
 */
package app.lock

import android.content.Intent
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.ui.component.pass.LockOptionActivity
import kotlinx.coroutines.delay

suspend fun launchDelayedLockOption(service: ScreenLockService) {
    // The delay only suspends the calling coroutine, so the caller's thread is not blocked.
    delay(300)
    service.apply {
        val intent = Intent(this, LockOptionActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
    }
}

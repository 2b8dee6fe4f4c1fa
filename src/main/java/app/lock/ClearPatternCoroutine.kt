/*
 * Waits half a second, then clears the pattern view if the binding exists.
 */
package app.lock

import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import kotlinx.coroutines.delay

suspend fun clearPattern(service: ScreenLockService) {
    delay(500)
    service.binding?.patternLockView?.clearPattern();
}

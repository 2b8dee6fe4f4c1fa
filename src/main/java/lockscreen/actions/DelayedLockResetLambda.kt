/*
 * Suspends for 300 ms, then clears the drawn pattern on the lock activity's pattern view.
 */
package lockscreen.actions

import kotlinx.coroutines.delay

internal class DelayedLockResetLambda(private val activity: com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity) {
    suspend fun invoke() {
        delay(300L)
        activity.getBinding().patternLockView.clearPattern()
    }
}

package lockscreen.actions

import kotlinx.coroutines.delay

internal class DelayedPinResetLambda(private val activity: com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity) {
    suspend fun invoke() {
        delay(500L)
        // hasPinInput is checked after the 500 ms wait, not before.
        if (activity.hasPinInput) {
            activity.getBinding().pinLockView.resetPinLockView()
        }
    }
}

package lockscreen.actions

import kotlinx.coroutines.delay

internal class DelayedTextColorLambda(private val activity: com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity) {
    suspend fun invoke() {
        // Suspends for 200 ms first; cancelling the coroutine skips the recolor.
        delay(200L)
        // -0x1 is 0xFFFFFFFF, opaque white as an ARGB color.
        activity.getBinding().toastText.setTextColor(-0x1)
    }
}

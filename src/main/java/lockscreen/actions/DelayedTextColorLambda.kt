/*
 * After a 200 ms suspension, sets the lock screen's toast text back to white.
 */
package lockscreen.actions

import android.graphics.Color
import kotlinx.coroutines.delay

internal class DelayedTextColorLambda(private val activity: com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity) {
    suspend fun invoke() {
        delay(200L)
        activity.getBinding().toastText.setTextColor(Color.WHITE)
    }
}

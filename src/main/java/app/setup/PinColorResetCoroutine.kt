/*
 * Waits 200 ms, then sets the PIN title text back to white, replacing whatever colour it had when
 * called.
 */
package app.setup

import android.graphics.Color
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPinPasswordActivity
import kotlinx.coroutines.delay

suspend fun runPinColorReset(activity: SetupPinPasswordActivity) {
    delay(200)
    activity.binding.titleText.setTextColor(Color.WHITE)
}

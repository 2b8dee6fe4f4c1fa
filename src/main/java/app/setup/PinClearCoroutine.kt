/*
 * Waits 500 ms, then clears the PIN view and reruns the activity's setup; call it from a
 * main-thread coroutine because it touches views.
 */
package app.setup

import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPinPasswordActivity
import kotlinx.coroutines.delay

suspend fun runPinClear(activity: SetupPinPasswordActivity) {
    delay(500)
    activity.binding.pinLockView.resetPinLockView()
    activity.setupPinLock()
}

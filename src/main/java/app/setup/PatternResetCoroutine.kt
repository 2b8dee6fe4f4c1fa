/*
 * Waits 400 ms and then clears the pattern drawn on the setup screen's pattern view.
 */
package app.setup

import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPatternPasswordActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PatternResetCoroutine(val activity: SetupPatternPasswordActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        activity.binding.patternLockView.clearPattern()
    }
}

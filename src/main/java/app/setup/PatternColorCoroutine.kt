/*
 * Suspends for 200 ms and then sets the action and title texts of the pattern setup screen to
 * white. Cancelling the scope during the wait leaves the colours as they were.
 */
package app.setup

import android.graphics.Color

import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPatternPasswordActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PatternColorCoroutine(val activity: SetupPatternPasswordActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        activity.binding.actionText.setTextColor(Color.WHITE)
        activity.binding.titleText.setTextColor(Color.WHITE)
    }
}

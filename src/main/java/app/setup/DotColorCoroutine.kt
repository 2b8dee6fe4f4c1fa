/*
 * Suspends for 200 ms and then sets both text views of the dot setup screen to white. If the scope
 * is cancelled during the delay, the colours are not changed.
 */
package app.setup

import android.graphics.Color

import com.belvarex.doorlock.screenlock.ui.component.pass.SetupDotPasswordActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DotColorCoroutine(val activity: SetupDotPasswordActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        activity.binding.tvToast.setTextColor(Color.WHITE)
        activity.binding.tvProduce.setTextColor(Color.WHITE)
    }
}

/*
 * Handles a tap on the dot-lock screen shown by ScreenLockService: mode 0 checks the four seek-bar
 * positions against the stored dot code, and any other mode only asks the service to reset its
 * views. Success and failure are tracked in failCount and attemptCount on the service, the same
 * counters that the PIN and pattern handlers update.
 */
package app.lock

import android.content.Intent
import android.util.Log
import android.view.View
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import zb.ActionEvent
import org.greenrobot.eventbus.EventBus
import strings.StringBuilders

class DotLockLambda(private val owner: ScreenLockService, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> checkDotPassword()
            else -> ScreenLockService.resetViews(owner)
        }
    }

    private fun checkDotPassword() {
        var password = ""
        // Only runs when the chosen lock type is the dot code; an unset preference defaults to
        // that type, so the check also proceeds then.
        if (PrefHelper.getString(
                "DEFAULT_TYPE_PASSWORD",
                "KEY_DOT_PASSWORD"
            ) != "KEY_DOT_PASSWORD"
        ) {
            return
        }
        val binding = owner.binding
        if (binding != null) {
            // The four seek bar positions joined together form the entered dot code
            password = StringBuilders.newBuilderOf(
                StringBuilders.newBuilderOf(
                    StringBuilders.newBuilderOf(
                        "" + binding.sbPass1.progress
                    ).append(binding.sbPass2.progress).toString()
                ).append(binding.sbPass3.progress).toString()
            ).append(binding.sbPass4.progress).toString()
        }
        // Falls back to 0000 when no dot code was saved; for example, positions 1, 0, 2, 9 give
        // 1029.
        if (password == PrefHelper.getString("KEY_DOT_PASSWORD", "0000")) {
            owner.failCount = 0
            owner.attemptCount = 0
            owner.animateUnlock(false)
        } else {
            owner.showError(owner.resources.getString(R.string.wrong_dot_lock))
            owner.failCount++
            owner.attemptCount++
            if (owner.attemptCount == owner.intruderCount && PrefHelper.getBoolean(
                    "SETTINGS_INTRUDER_SELFIE",
                    false
                )
            ) {
                Log.e("ScreenLockService", "onComplete 3: TAKE_PICTURE")
                EventBus.getDefault().post(ActionEvent(3))
                owner.attemptCount = 0
            }
            // Equality, not >=, so the intruder record and countdown broadcast fire only when the
            // count lands exactly on 5.
            if (owner.failCount == 5) {
                ScreenLockService.recordIntruder(owner)
                owner.sendBroadcast(Intent("ACTION_COUNTDOWN_WRONG"))
            }
        }
        // Runs after both outcomes and returns all four bars to 0 for the next attempt.
        val currentBinding = owner.binding
        if (currentBinding != null) {
            currentBinding.sbPass1.setProgress(0)
            currentBinding.sbPass2.setProgress(0)
            currentBinding.sbPass3.setProgress(0)
            currentBinding.sbPass4.setProgress(0)
        }
    }
}

/*
 * Click handler for the PIN setup screen, where the constructor's kind chooses between closing
 * with an OK result and restarting entry.
 */
package app.setup

import android.app.Activity
import android.view.View
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPinPasswordActivity

class PinActivityAction(
    private val activity: SetupPinPasswordActivity,
    private val kind: Int,
) : (View) -> Unit {
    // kind 0 closes with an OK result, any other kind restarts PIN entry
    fun runAction() {
        when (kind) {
            0 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            else -> {
                // Clearing the stored first PIN returns the activity to first-entry mode before
                // the lock view is reset and set up again.
                activity.password = ""
                activity.binding.titleText.text = activity.resources.getString(R.string.enter_your_pin)
                ViewUtils.gone(activity.binding.tvReset)
                activity.binding.pinLockView.resetPinLockView()
                activity.setupPinLock()
            }
        }
    }

    override fun invoke(view: View) {
        runAction()
    }
}

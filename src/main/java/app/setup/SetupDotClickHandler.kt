/*
 * Click listener for the dot setup screen. Type 0 restarts entry: it clears the stored password,
 * restores the first-step texts, resets the dots and hides the reset button. Any other type closes
 * the screen with RESULT_OK.
 */
package app.setup

import android.app.Activity
import android.view.View

import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupDotPasswordActivity

class SetupDotClickHandler(
    val activity: SetupDotPasswordActivity,
    val type: Int,
) : Function1<View, Unit> {
    fun handleAction() {
        when (type) {
            0 -> {
                // Clearing password makes the next dot sequence be treated as a fresh first entry.
                activity.password = ""
                ViewUtils.visible(activity.binding.tvProduce)
                activity.binding.tvToast.text = activity.resources.getString(R.string.draw_new_dots)
                activity.binding.tvProduce.text = activity.resources.getString(R.string.move_at_least)
                activity.resetDots()
                ViewUtils.gone(activity.binding.tvReset)
            }

            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    override fun invoke(view: View) {
        handleAction()
    }
}

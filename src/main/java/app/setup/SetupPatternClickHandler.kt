/*
 * Click listener for the pattern setup screen, with types mapped the opposite way from the dot
 * handler. Type 0 finishes with RESULT_OK, while any other type clears the stored password,
 * restores the first-step texts and hides the reset button.
 */
package app.setup

import android.app.Activity
import android.view.View

import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPatternPasswordActivity

class SetupPatternClickHandler(
    val activity: SetupPatternPasswordActivity,
    val type: Int,
) : Function1<View, Unit> {
    fun handleAction() {
        when (type) {
            0 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            else -> {
                // An empty password means the next pattern drawn starts entry from the beginning.
                activity.password = ""
                activity.binding.actionText.text = activity.resources.getString(R.string.draw_new_pattern)
                activity.binding.titleText.text = activity.resources.getString(R.string.connect_at_least)
                ViewUtils.gone(activity.binding.tvReset)
            }
        }
    }

    override fun invoke(view: View) {
        handleAction()
    }
}

/*
 * Click listener whose type selects what happens on click: 0 opens dot setup, 1 opens pattern
 * setup and 2 opens PIN setup. Each is launched through the activity's resultLauncher with an
 * extra recording that it came from LockOptionActivity. Any other type closes LockOptionActivity
 * with RESULT_OK instead.
 */
package app.setup

import android.app.Activity
import android.content.Intent
import android.view.View

import com.belvarex.doorlock.screenlock.ui.component.pass.LockOptionActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupDotPasswordActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPatternPasswordActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPinPasswordActivity

class LockOptionNavigator(
    val activity: LockOptionActivity,
    val type: Int,
) : Function1<View, Unit> {
    fun navigateToSetup() {
        when (type) {
            0 -> {
                val intent = Intent(activity, SetupDotPasswordActivity::class.java)
                intent.putExtra("key_tracking_screen_from", "LockOptionActivity")
                // Launching through resultLauncher lets the chosen setup screen's result come back
                // to LockOptionActivity.
                activity.resultLauncher.launch(intent)
            }

            1 -> {
                val intent = Intent(activity, SetupPatternPasswordActivity::class.java)
                intent.putExtra("key_tracking_screen_from", "LockOptionActivity")
                activity.resultLauncher.launch(intent)
            }

            2 -> {
                val intent = Intent(activity, SetupPinPasswordActivity::class.java)
                intent.putExtra("key_tracking_screen_from", "LockOptionActivity")
                activity.resultLauncher.launch(intent)
            }

            else -> {
                // The result is set before finish so the caller receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    override fun invoke(view: View) {
        navigateToSetup()
    }
}

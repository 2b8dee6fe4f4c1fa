/*
 * Turns a view click on the lock screen into an action chosen by the type fixed at construction.
 * For type 0, it reads the four seek bars as a dot password, then either opens the lock options on
 * a match or shows the wrong-dot message, and finally zeroes the bars. invoke only forwards the
 * click to handleClick.
 */
package lockscreen.actions

import android.app.Activity
import android.view.View
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper

internal class LockButtonAction(
    private val activity: ScreenLockActivity,
    private val type: Int
) : Function1<View, Unit> {
    // Type 0 checks the entered dot password; any other type closes the screen with RESULT_OK
    private fun handleClick() {
        when (type) {
            0 -> {
                // If the stored password type is anything other than the dot password, a type 0
                // click does nothing.
                if (PrefHelper.getString(
                        "DEFAULT_TYPE_PASSWORD",
                        "KEY_DOT_PASSWORD"
                    ) == "KEY_DOT_PASSWORD") {
                    // Progress values are joined as text with no separator, so bars at 1, 2, 3 and
                    // 4 build "1234"; with no stored password, the default "0000" is compared.
                    if(activity.getBinding().seekBar1.progress.toString() + activity.getBinding().seekBar2.progress.toString() + activity.getBinding().seekBar3.progress.toString() + activity.getBinding().seekBar4.progress.toString() == PrefHelper.getString(
                            "KEY_DOT_PASSWORD",
                            "0000"
                        )) {
                        ScreenLockActivity.openLockOptions(activity)
                    } else {
                        ScreenLockActivity.showWrongInput(activity, activity.getResources().getString(R.string.wrong_dot_lock))
                    }
                    // The bars are reset after both the match and the mismatch case.
                    activity.getBinding().seekBar1.setProgress(0)
                    activity.getBinding().seekBar2.setProgress(0)
                    activity.getBinding().seekBar3.setProgress(0)
                    activity.getBinding().seekBar4.setProgress(0)
                }
            }

            else -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    override fun invoke(view: View) {
        handleClick()
    }
}

/*
 * Runs one settings-screen click action chosen by a code fixed at construction: 0 finishes with
 * RESULT_OK, 1 opens the publisher's store listing, 2 shows the rating dialog, and any other value
 * restarts the task at the language screen.
 */
package app.settings.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.belvarex.doorlock.screenlock.ui.component.language.LanguageActivity
import com.belvarex.doorlock.screenlock.ui.component.setting.SettingActivity

/**
 * Implementing (View) -> Unit lets an instance be passed wherever a click lambda is taken; the
 * view argument is ignored.
 */
class SettingAction(val activity: SettingActivity, val action: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        performAction()
    }

    fun performAction() {
        when (action) {
            0 -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            2 -> activity.showRateDialog(false)

            // The market: scheme needs an installed store app, and when nothing handles it,
            // ActivityNotFoundException triggers the web fallback below.
            1 -> try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://search?q=pub:Sample+Apps+Ltd")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/developer?id=Sample+Apps+Ltd")
                    )
                )
            }

            else -> {
                val intent = Intent(activity, LanguageActivity::class.java)
                // NEW_TASK together with CLEAR_TASK drops the existing task, so the language
                // screen becomes its root and back does not return to settings.
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                // These extras tell the language screen which screen opened it, given as that
                // screen's simple class name, and that it came from settings.
                intent.putExtra(
                    "key_tracking_screen_from",
                    activity.javaClass.getSimpleName()
                )
                intent.putExtra(
                    "OPEN_FROM_SETTING",
                    true
                )

                activity.startActivity(intent)
            }
        }
    }
}

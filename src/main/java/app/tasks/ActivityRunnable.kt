package app.tasks

import com.belvarex.doorlock.screenlock.ui.component.language.LanguageActivity
import com.facebook.internal.ViewUtils

/**
 * Work posted to run a little later, by kind:
 * - 3: the language screen, 1.3 s after a language is picked (DispatchLambda kind 10), shows its
 *   Done button. Opened from Settings the screen shows it at once; on a first open it comes with
 *   the first pick.
 */
class ActivityRunnable(val activity: LanguageActivity, val kind: Int) : Runnable {

    override fun run() {
        ViewUtils.visible(activity.binding.ivDone)
    }
}

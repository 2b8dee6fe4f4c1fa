/*
 * Acts as a click handler for the unlock-sound screen, with type choosing between applying the
 * sound and closing the screen.
 */
package sound

import app.ads2.RemoteFlags
import android.app.Activity
import android.view.View
import async.ApplySoundAction
import com.belvarex.doorlock.screenlock.ui.component.sound.UnlockSoundActivity

class UnlockSoundClickAction(
    val activity: UnlockSoundActivity,
    val type: Int
) :
    (View) -> Unit {

    override fun invoke(view: View) {
        // Type 0 reads on_inter_apply once remote config is ready, then runs the callback; any
        // other type finishes with RESULT_OK.
        when (type) {
            0 -> {
                val callback = ApplySoundAction(activity)
                try {
                    // The flag is read only after remote config has been fetched, and any
                    // exception is printed while the callback still runs.
                    if (RemoteFlags.fetched) {
                        RemoteFlags.remoteConfig.getBoolean("on_inter_apply")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                callback.invoke()
            }

            else -> {
                // RESULT_OK is returned to the activity that started this one for a result.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}

package async

import android.app.Activity
import android.content.Intent
import com.belvarex.doorlock.screenlock.ui.component.sound.UnlockSoundActivity
import com.belvarex.doorlock.screenlock.ui.component.sound.model.SoundModel
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import sound.SoundAdapter

/**
 * What the unlock-sound screen's apply button runs: the selected sound becomes the unlock sound.
 * Its raw id goes under KEY_SOUND_SAVE, where the lock service reads it, the list with its
 * selection under KEY_LIST_SOUND, and ACTION_CHANGE_SOUND makes the running service reload it.
 * The screen then closes with RESULT_OK, as its back button does.
 */
class ApplySoundAction(val activity: UnlockSoundActivity) : () -> Unit {

    override fun invoke() {
        val adapter = activity.binding.list.adapter as? SoundAdapter
        val sounds = adapter?.items?.filterIsInstance<SoundModel>().orEmpty()
        val selected = sounds.firstOrNull { it.isSelect == true }
        if (selected != null) {
            PrefHelper.putInt("KEY_SOUND_SAVE", selected.sourceRaw)
            PrefHelper.putList(sounds, "KEY_LIST_SOUND")
            activity.sendBroadcast(Intent("ACTION_CHANGE_SOUND"))
        }
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}

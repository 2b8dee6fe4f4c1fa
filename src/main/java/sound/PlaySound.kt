package sound

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaPlayer
import android.widget.ImageView
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.sound.model.SoundModel

@SuppressLint("NotifyDataSetChanged")
internal fun SoundAdapter.playSound(
    context: Context,
    sound: SoundModel,
    playIcon: ImageView
) {
    // bindItem releases the previous player before scheduling this call; when two calls were
    // scheduled, the second one releases the first one's player here.
    player?.release()
    player = MediaPlayer.create(context, sound.sourceRaw)
    player?.isLooping = false
    player?.start()
    // bindItem shows pause while a clip plays, so the icon goes back to play when it ends.
    player?.setOnCompletionListener {
        playIcon.setImageResource(R.drawable.ic_play)
    }
}

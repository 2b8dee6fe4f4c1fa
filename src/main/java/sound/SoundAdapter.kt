/*
 * Binds unlock-sound items into a list, marks the selected one with a pause icon and an overlay,
 * and plays its sound. It shares selectedPosition and the player with SoundItemClickListener,
 * which flips the isSelect flags and asks for rebinds, and with playSound, which replaces the
 * player. Rebinding a selected row releases the current player and starts the new sound after 300
 * ms on the main thread.
 */
package sound

import app.wallpaper.adapter.BindingListAdapter
import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.sound.model.SoundModel
import app.databinding.ItemUnlockSoundBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SoundAdapter(val clickItem: (data: Any?) -> Unit) :
    BindingListAdapter<Any>() {

    /**
     * Only one player is held at a time, and each selected bind and each playSound call releases
     * the previous one.
     */
    var player: MediaPlayer? = null
    /**
     * The value -1 means no row has been selected yet.
     */
    var selectedPosition = -1

    override fun getLayoutId(): Int = R.layout.item_unlock_sound

    @SuppressLint("NotifyDataSetChanged")
    override fun bindItem(
        binding: ViewDataBinding,
        item: Any,
        position: Int
    ) {
        // Items must be SoundModel instances, or this cast throws.
        val data = item as SoundModel
        (binding as? ItemUnlockSoundBinding)?.let { bindings ->
            context?.let { context ->


                bindings.nameText.setText(data.name)


                val listener = SoundItemClickListener(data, this, position)
                bindings.constraintLayout.setOnClickListener(listener)

                if (data.isSelect == true) {
                    player?.release()
                    try {
                        CoroutineScope(Dispatchers.Main).launch {
                            // Launch a coroutine with a delay
                            delay(300) // Delay for 300 milliseconds

                            // Run code on the main thread
                            Handler(Looper.getMainLooper()).post {
                                playSound(context, data, bindings.icPlay)

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // The pause icon is shown at once, before playback starts, and playSound's
                    // completion listener sets it back to play.
                    bindings.icPlay.setImageResource(R.drawable.ic_pause)
                    ViewUtils.visible(bindings.imgOverlaySelect)

                    selectedPosition = position

                } else {
                    bindings.icPlay.setImageResource(R.drawable.ic_play)
                    ViewUtils.gone(bindings.imgOverlaySelect)

                }


            }

        }
    }

}

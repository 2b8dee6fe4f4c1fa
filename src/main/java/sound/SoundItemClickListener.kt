/*
 * Handles a tap on a sound row by moving the selection flag to the tapped item, rebinding the old
 * and new rows so the new one plays, and then reporting the item through clickItem.
 */
package sound

import android.view.View
import com.belvarex.doorlock.screenlock.ui.component.sound.model.SoundModel

class SoundItemClickListener(
    private val item: SoundModel,
    private val adapter: SoundAdapter,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (item.isSelect == false) {
            //nếu chưa tap vào
            item.isSelect = true

            if (adapter.selectedPosition != -1) {
                //nếu có position tap trước đó thì set về false và notify
                (adapter.items[adapter.selectedPosition] as SoundModel).isSelect = false
            }

            if(adapter.selectedPosition!= -1)adapter.notifyItemChanged(adapter.selectedPosition)
            adapter.selectedPosition = position
            adapter.notifyItemChanged(position)
        } else {

            // This branch is reached for a selected item or a null isSelect, and rebinding a
            // selected row restarts its sound.
            adapter.notifyItemChanged(position)
        }
       adapter.clickItem.invoke(item)
    }

}

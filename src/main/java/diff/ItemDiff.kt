package diff

import androidx.recyclerview.widget.DiffUtil
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel

/**
 * Compares the wallpapers of the grid: the same id is the same wallpaper, and it is redrawn when
 * any of its fields changed.
 */
class ItemDiff : DiffUtil.ItemCallback<PhotoModel>() {

    override fun areItemsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PhotoModel, newItem: PhotoModel): Boolean = oldItem == newItem
}

/*
 * Binds a list of either theme or zipper models to one item layout, chosen by mode: MODE_THEME
 * binds ThemeModel items and any other mode binds ZipperModel items. Each bind loads the image
 * with Glide at a fixed size, sets a debounced click that passes the item to onClick, and marks
 * the saved selection from PrefHelper. The MODE_LOCK_ZIPPER preference decides which list shows
 * the selection: themes only when it is false, zippers only when it is true.
 */
package app.theme.adapter

import androidx.databinding.ViewDataBinding
import app.databinding.ThemeItemBindingBase
import app.wallpaper.adapter.BindingListAdapter
import com.bumptech.glide.Glide
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import cd.ThemeModel
import jd.ZipperModel

/**
 * mode must match the items' type, since bindItem casts each item without a check and a mismatch
 * throws ClassCastException.
 */
class ThemeZipperAdapter(
    @JvmField val mode: Int,
    @JvmField val onClick: (item: Any) -> Unit,
) : BindingListAdapter<Any>() {
    override fun getLayoutId(): Int = R.layout.item_theme

    override fun bindItem(
        binding: ViewDataBinding,
        item: Any,
        position: Int,
    ) {
        when (mode) {
            MODE_THEME -> {
                item as ThemeModel
                if (binding is ThemeItemBindingBase) {
                    // Nothing is bound while the adapter has no context.
                    context?.let { context ->
                        Glide.with(context)
                            .asDrawable()
                            .override(GLIDE_WIDTH, GLIDE_HEIGHT)
                            .load(item.imageRes)
                            .into(binding.themeImage)
                        ViewUtils.setDebouncedClickListener(binding.layoutRoot) {
                            onClick(item)
                        }
                        // Themes are matched by image resource. The filter is shown whether or not
                        // the item matches; the tick appears only on the match. With nothing
                        // saved, or with zipper mode on, visibility is left untouched and keeps
                        // whatever the reused view last had.
                        PrefHelper.getObject(ThemeModel::class.java, "KEY_THEME_SAVE")?.let {
                            if (it is ThemeModel) {
                                if (!PrefHelper.getBoolean("MODE_LOCK_ZIPPER", false)) {
                                    if (it.imageRes == item.imageRes) {
                                        ViewUtils.visible(binding.layoutTick)
                                        ViewUtils.visible(binding.filter)
                                    } else {
                                        ViewUtils.gone(binding.layoutTick)
                                        ViewUtils.visible(binding.filter)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                item as ZipperModel
                if (binding is ThemeItemBindingBase) {
                    context?.let { context ->
                        Glide.with(context)
                            .asDrawable()
                            .override(GLIDE_WIDTH, GLIDE_HEIGHT)
                            .load(item.image)
                            .into(binding.themeImage)
                        ViewUtils.setDebouncedClickListener(binding.layoutRoot) {
                            onClick(item)
                        }
                        // Zippers are matched by id, and only while MODE_LOCK_ZIPPER is true;
                        // otherwise the tick and filter keep their previous state.
                        PrefHelper.getObject(ZipperModel::class.java, "KEY_ZIPPER_SAVE")?.let {
                            if (it is ZipperModel) {
                                if (PrefHelper.getBoolean("MODE_LOCK_ZIPPER", false)) {
                                    if (it.id == item.id) {
                                        ViewUtils.visible(binding.layoutTick)
                                        ViewUtils.visible(binding.filter)
                                    } else {
                                        ViewUtils.gone(binding.layoutTick)
                                        ViewUtils.visible(binding.filter)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both branches clear the list, add the new data and redraw every row; mode makes no
     * difference here.
     */
    fun setItems(newData: List<Any>) {
        when (mode) {
            MODE_THEME -> {
                items.apply {
                    clear()
                    addAll(newData)
                    notifyDataSetChanged()
                }
            }
            else -> {
                items.apply {
                    clear()
                    addAll(newData)
                    notifyDataSetChanged()
                }
            }
        }
    }

    companion object {
        const val MODE_THEME = 0

        /**
         * Glide override size in pixels applied to every item image, 540 wide by 1200 high.
         */
        const val GLIDE_HEIGHT = 1200
        const val GLIDE_WIDTH = 540
    }
}

/*
 * Shows a dialog with three wallpaper targets and runs the matching constructor callback. Each
 * option layout gets a debounced click listener holding a WallpaperOptionAction with an index: 0
 * for main, 1 for both, 2 for lock.
 */
package app.wallpaper.dialog

import android.content.Context

import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R

import app.wallpaper.adapter.BaseDialog
import app.databinding.ScreenChoiceBindingBase

class SetWallpaperDialog(
    context: Context,

    onClickMain: () -> Unit,
    onClickSetBoth: () -> Unit,
    onClickLock: () -> Unit
) : BaseDialog(context, R.style.ThemeDialog) {

    override val layoutId: Int
        get() = R.layout.bottom_sheet_set_wallpaper

    /**
     * The callbacks are exposed as properties so that WallpaperOptionAction can call them.
     */
    val onMainClick = onClickMain
    val onSetBothClick = onClickSetBoth
    val onLockClick = onClickLock
    override fun onCreateContent() {

    }


    /**
     * The layout must produce a ScreenChoiceBindingBase, or these casts throw ClassCastException.
     */
    override fun bindClickListeners() {
        ViewUtils.setDebouncedClickListener((binding as ScreenChoiceBindingBase).layoutMainScreen, WallpaperOptionAction(this, 0))
        ViewUtils.setDebouncedClickListener((binding as ScreenChoiceBindingBase).layoutBothScreen, WallpaperOptionAction(this, 1))
        ViewUtils.setDebouncedClickListener((binding as ScreenChoiceBindingBase).layoutLockScreen, WallpaperOptionAction(this, 2))
    
    }

  
}

/*
 * Serves as a view click handler that runs one of the dialog's three callbacks, chosen by index,
 * and then dismisses the dialog.
 */
package app.wallpaper.dialog

import android.view.View

class WallpaperOptionAction(
    val dialog: SetWallpaperDialog,
    val index: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        invokeAndDismiss()
    }

    fun invokeAndDismiss() {
        when (index) {

            0 -> {
                dialog.onMainClick.invoke()
                dialog.dismiss()
            }

            1 -> {
                dialog.onSetBothClick.invoke()
                dialog.dismiss()
            }

            else -> {
                // Any index other than 0 or 1 lands here and runs the lock callback.
                dialog.onLockClick.invoke()
                dialog.dismiss()
            }

        }

    }
}

/*
 * Shows one of four informational dialogs, none with a callback, chosen by an integer mode. The
 * mode picks the layout, the window theme in resolveThemeId (full screen only for mode 2), whether
 * the dialog can be cancelled, and tints for the mode 3 layout taken from the stored THEME_MODE
 * preference. Only mode 2 gets a listener, a Got-it button that dismisses.
 */
package app.dialog2

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import app.databinding.GotItBaseBinding
import app.databinding.ImageTextBase
import app.wallpaper.adapter.BaseDialog
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.ImageLoadUtil

class ConfigurableDialog(
    context: Context,
    val mode: Int
) : BaseDialog(context, resolveThemeId(mode)) {

    override fun layoutId(): Int {
        // Mode 0 shows dialog_enable_search, 1 a loading layout, 2 intruder instructions, and 3 or
        // any other value dialog_info.
        return when (mode) {
            DEFAULT_MODE -> R.layout.dialog_enable_search
            1 -> R.layout.dialog_loading_2
            2 -> R.layout.dialog_instruct_intruder
            3 -> R.layout.dialog_info
            else -> R.layout.dialog_info
        }
    }

    override fun applyTheme() {
        when (mode) {
            // Mode 1 has no button wired here and cannot be cancelled by the user, so closing it
            // needs a direct dismiss call.
            1 -> {
                setCancelable(false)
            }
            3 -> {
                val prefs = ImageLoadUtil.prefs

                // An unset THEME_MODE reads as 32. A stored 1200 becomes 32 when the system night
                // flag is UI_MODE_NIGHT_NO and 16 otherwise, so only 16 or 32 reach the colors.
                // Any other value leaves them unchanged.
                val theme = prefs.getInt("THEME_MODE", 32)
                val finalTheme =
                    if (theme == 1200) {
                        val nightMode =
                            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                        if (nightMode == Configuration.UI_MODE_NIGHT_NO) 32 else 16
                    } else theme

                // The icon gets the same color filter as the text color, so both switch together;
                // the casts assume binding is an ImageTextBase.
                when (finalTheme) {
                    16 -> { // Dark theme
                        (binding as ImageTextBase).imageView.setColorFilter(Color.WHITE)
                        (binding as ImageTextBase).textView.setTextColor(Color.WHITE)
                    }
                    32 -> { // Light theme
                        (binding as ImageTextBase).imageView.setColorFilter(Color.BLACK)
                        (binding as ImageTextBase).textView.setTextColor(Color.BLACK)
                    }
                }
            }
        }
    }

    override fun bindListeners() {
        when (mode) {
            // Mode 2 can close only through icGotIt; other modes bind nothing here.
            2 -> {
                setCancelable(false)
                (binding as GotItBaseBinding).icGotIt.setOnClickListener { dismiss() }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        private fun resolveThemeId(mode: Int): Int {
            return when (mode) {
                // Mode 2 uses the platform black full-screen theme without a title bar; every
                // other mode uses ThemeDialog.
                2 -> android.R.style.Theme_Black_NoTitleBar_Fullscreen
                else -> R.style.ThemeDialog
            }
        }
    }
}

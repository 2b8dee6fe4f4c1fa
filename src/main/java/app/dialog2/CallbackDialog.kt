/*
 * Shows one of four modal prompts chosen by an integer mode, all sharing one callback that fires
 * from the prompt's confirm button. The mode drives three separate choices: layoutId picks the
 * layout, applyTheme colors only the mode 3 layout from the stored THEME_MODE preference, and
 * bindListeners casts binding to the type each mode expects and wires its buttons. Each confirm
 * press invokes callback and then dismisses. Modes above 3 fall through to the mode 3 layout and
 * retry listener but get no theming.
 */
package app.dialog2

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import app.databinding.OpenSettingBaseBinding
import app.databinding.RetryBindingBase
import app.databinding.TextPairBinding
import app.databinding.TitleBaseBinding
import app.wallpaper.adapter.BaseDialog
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.ImageLoadUtil

class CallbackDialog(
    context: Context,
    val callback: () -> Unit,
    val mode: Int
) : BaseDialog(context, resolveThemeId(mode)) {

    override fun layoutId(): Int {
        // Mode 0 shows dialog_no_finger, 1 the permission request, 2 the lock-system warning, and
        // 3 or any other value the no-network layout.
        return when (mode) {
            DEFAULT_MODE -> R.layout.dialog_no_finger
            1 -> R.layout.dialog_request_permission
            2 -> R.layout.dialog_warning_lock_system
            3 -> R.layout.dialog_no_network
            else -> R.layout.dialog_no_network
        }
    }

    override fun applyTheme() {
        when (mode) {
            3 -> {
                // Only mode 3 becomes non-cancelable here; modes 0 and 1 do so in bindListeners,
                // and mode 2 stays cancelable.
                setCancelable(false)
                val prefs = ImageLoadUtil.prefs

                // An unset THEME_MODE reads as 32. A stored 1200 becomes 32 when the system
                // reports UI_MODE_NIGHT_NO and 16 otherwise. Values other than 16 or 32 leave the
                // default look.
                val theme = prefs.getInt("THEME_MODE", 32)
                val finalTheme =
                    if (theme == 1200) {
                        // Masking uiMode keeps only the night bits, so other configuration flags
                        // do not affect the comparison.
                        val nightMode =
                            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                        if (nightMode == Configuration.UI_MODE_NIGHT_NO) 32 else 16
                    } else theme

                // Each cast below assumes binding is a RetryBindingBase; any other type throws
                // ClassCastException.
                when (finalTheme) {
                    16 -> { // Dark theme
                        (binding as RetryBindingBase).container.setBackgroundResource(R.drawable.bgr_dialog_theme_dark)
                        (binding as RetryBindingBase).content.setTextColor(Color.WHITE)
                        (binding as RetryBindingBase).retryButton.setTextColor(Color.WHITE)
                        (binding as RetryBindingBase).title.setTextColor(Color.WHITE)
                    }
                    32 -> { // Light theme
                        (binding as RetryBindingBase).container.setBackgroundResource(R.drawable.bgr_dialog_light)
                        (binding as RetryBindingBase).content.setTextColor(Color.BLACK)
                        (binding as RetryBindingBase).retryButton.setTextColor(Color.BLACK)
                        (binding as RetryBindingBase).title.setTextColor(Color.BLACK)
                    }
                }
            }
        }
    }

    override fun bindListeners() {
        when (mode) {
            // Modes 0 and 1 block back-key and outside-touch cancelling, so the button is the only
            // exit, and it runs callback before dismissing.
            0 -> {
                setCancelable(false)
                ViewUtils.setDebouncedClickListener((binding as TitleBaseBinding).tvClose) {
                    callback.invoke()
                    dismiss()
                }
            }
            1 -> {
                setCancelable(false)
                ViewUtils.setDebouncedClickListener((binding as OpenSettingBaseBinding).tvOpenSetting) {
                    callback.invoke()
                    dismiss()
                }
            }
            2 -> {
                // tvTurn runs callback and dismisses, while tvCancel only dismisses, so declining
                // never fires callback.
                ViewUtils.setDebouncedClickListener((binding as TextPairBinding).tvTurn) {
                    callback.invoke()
                    dismiss()
                }
                ViewUtils.setDebouncedClickListener((binding as TextPairBinding).tvCancel) {
                    dismiss()
                }
            }
            else -> {
                (binding as RetryBindingBase).retryButton.setOnClickListener {
                    callback.invoke()
                    dismiss()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_MODE = 0

        /**
         * The when has only an else branch, so every mode resolves to ThemeDialog; it lives in the
         * companion because it runs inside the superclass constructor call, before any instance
         * exists.
         */
        private fun resolveThemeId(mode: Int): Int {
            return when (mode) {
                else -> R.style.ThemeDialog
            }
        }
    }
}

/*
 * Offers a VIP theme through two buttons, each running its own callback before dismissing the
 * dialog.
 */
package app.dialog2

import app.databinding.DialogShowVipThemeBinding
import app.wallpaper.adapter.BaseDialog
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R

class VipThemeDialog(
    context: BaseActivity<*>,
    val onAccept: () -> Unit,
    val onLater: () -> Unit
) : BaseDialog(context) {

    override fun layoutId() =
        R.layout.dialog_show_vip_theme

    /**
     * No cancel listener is set here, so closing the dialog any other way runs neither callback.
     */
    override fun bindListeners() {
        ViewUtils.setDebouncedClickListener((binding as DialogShowVipThemeBinding).tvAccept) {
            onAccept()
            dismiss()
        }
        ViewUtils.setDebouncedClickListener((binding as DialogShowVipThemeBinding).tvLater) {
            onLater.invoke()
            dismiss()
        }
    }
}

package app.dialog2

import android.content.Context
import app.databinding.DeleteConfirmBinding
import app.wallpaper.adapter.BaseDialog
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R

/**
 * Asks before a picture is deleted (dialog_delete_media). tv_delete runs [onDelete] and closes;
 * tv_cancel, back or a touch outside close it without deleting.
 */
class DeleteMediaDialog(
    context: Context,
    val onDelete: () -> Unit
) : BaseDialog(context, R.style.ThemeDialog) {

    override fun layoutId() =
        R.layout.dialog_delete_media

    override fun bindListeners() {
        ViewUtils.setDebouncedClickListener((binding as DeleteConfirmBinding).tvDelete) {
            onDelete()
            dismiss()
        }
        ViewUtils.setDebouncedClickListener((binding as DeleteConfirmBinding).tvCancel) {
            dismiss()
        }
    }
}

/*
 * Handles the buttons of a dialog that sends the user to this app's system details screen.
 * Positive starts that screen for a result under requestCode; negative sets RESULT_CANCELED on the
 * host activity and dismisses the dialog.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog

class SettingsDialogListener(
    val context: Context,
    private val requestCode: Int,
    val title: String?,
    val message: String?,
    val positiveLabel: String?,
    val negativeLabel: String?,
) : DialogInterface.OnClickListener {
    /**
     * The caller must assign this for the negative button to dismiss anything; while it is null
     * the dismiss is skipped.
     */
    var dialog: AlertDialog? = null
    /**
     * Being false, the flags stay 0, so the settings screen opens in the caller's task.
     */
    private val useNewTask = false


    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                when (val host: Any = context) {
                    is Activity -> host.setResult(Activity.RESULT_CANCELED)
                    is Fragment -> host.activity?.setResult(Activity.RESULT_CANCELED)
                }
                dialog?.dismiss()
            }
            DialogInterface.BUTTON_POSITIVE -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package scheme with the app's own name is what points the details screen
                    // at this app.
                    data = Uri.fromParts("package", context.packageName, null)
                    flags = if (useNewTask) Intent.FLAG_ACTIVITY_NEW_TASK else 0
                }
                // The result comes back to the host under requestCode. This branch does not
                // dismiss the dialog itself.
                when (val host: Any = context) {
                    is Activity -> host.startActivityForResult(intent, requestCode)
                    is Fragment -> host.startActivityForResult(intent, requestCode)
                }
            }
        }
    }
}

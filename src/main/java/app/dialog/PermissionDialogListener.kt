/*
 * Shows a non-cancelable permission rationale dialog built from a PermissionRequest, with this
 * object handling both buttons. Positive asks for the permissions, through the Fragment or a
 * PermissionRequester wrapped around the activity. Negative hands the permission list to the host
 * activity so it can offer settings.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.include.AppDialogBuilder
import app.include.AppDialogParams
import app.permission.PermissionRequest
import app.permission.PermissionRequester
import pub.devrel.easypermissions.EasyPermissions
import com.belvarex.doorlock.screenlock.ui.component.intruder.IntruderSelfieActivity

class PermissionDialogListener(
    private val context: Context,
    private val model: PermissionRequest,
) : DialogInterface.OnClickListener {

    /**
     * The params must be filled before create(), since the dialog is built from them.
     */
    fun showDialog() {
        val builder = AppDialogBuilder(context, model.themeRes)
        setupDialogParams(builder.params, model)
        builder.create().show()
    }

    private fun setupDialogParams(params: AppDialogParams, model: PermissionRequest) {
        params.apply {
            // The user cannot dismiss the dialog without choosing one of the two buttons.
            cancelable = false
            title = model.title
            message = model.message
            positiveLabel = model.positiveLabel
            // Both buttons share this listener, so onClick tells them apart by the which value;
            // any other button value falls through both branches and does nothing.
            positiveListener = this@PermissionDialogListener
            negativeLabel = model.negativeLabel
            negativeListener = this@PermissionDialogListener
        }
    }


    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (which) {
            DialogInterface.BUTTON_NEGATIVE -> {
                // Nothing happens unless the context is a PermissionCallbacks. Past that check, the
                // host must also be an IntruderSelfieActivity or the cast throws.
                val host = context as? EasyPermissions.PermissionCallbacks
                host?.let {
                    model.requestCode.run {
                        (host as  IntruderSelfieActivity).showSettingsDialogIfDenied(
                            model.permissions.toList()
                        )
                    }
                }
            }

            // An AppCompatActivity also matches the Activity branch, where it is wrapped as an
            // AppCompatActivity; a plain Activity is passed as it is.
            DialogInterface.BUTTON_POSITIVE -> when (val target: Any = context) {
                is Fragment -> target.requestPermissions(
                    model.permissions,
                    model.requestCode
                )

                is Activity -> ((target as? AppCompatActivity)
                    ?.let { PermissionRequester(it) }
                    ?: PermissionRequester(target)).request(model.requestCode, model.permissions)

                is AppCompatActivity -> ((target as? AppCompatActivity)
                    ?.let { PermissionRequester(it) }
                    ?: PermissionRequester(target)).request(model.requestCode, model.permissions)
            }
        }
    }


}

/*
 * Handles a dialog button press by switching on kind. Kind 0 copies the crash details of a
 * DefaultErrorActivity to the clipboard and shows a confirmation toast. Kind 1 rebuilds the
 * content view of a DeviceAuthDialog. Any other value passes target, dialog and which unchanged to
 * y_2.a. The target must match the type its kind expects, or the cast throws ClassCastException.
 */
package app.ui.click

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.facebook.login.DeviceAuthDialog
import com.belvarex.doorlock.screenlock.R
import com.vungle.ads.internal.presenter.y_2

/**
 * Dialog button listener shared by several dialogs; [kind] selects the action
 * performed on [target].
 */
class DialogClickListener(
    val target: Any?,
    val kind: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> { // copy the crash details to the clipboard
                val activity = target as DefaultErrorActivity
                // The details string is built from the activity's own launch intent, so it holds
                // the crash data that intent carried when the error screen opened.
                val builderStack = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.intent)
                // getSystemService can return null. In that case nothing is copied and no toast
                // appears, so the press has no visible effect.
                val clipboard =
                    activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                if (clipboard != null) {
                    val clipData = ClipData.newPlainText(
                        activity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label),
                        builderStack
                    )
                    clipboard.setPrimaryClip(clipData)
                    Toast.makeText(
                        activity,
                        R.string.customactivityoncrash_error_activity_error_details_copied,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                val fragment = target as DeviceAuthDialog
                // initializeContentView(false) builds a fresh view. It replaces the dialog's
                // content only when the fragment currently has a dialog, because the call on the
                // next line is null-safe.
                val view = fragment.initializeContentView(false)
                fragment.dialog?.setContentView(view)
                val request = fragment.currentRequestState
                // setCurrentRequestState runs only when currentRequestState is non-null. The content view is
                // replaced either way.
                if (request != null) {
                    fragment.setCurrentRequestState(request)
                }
            }
            else -> {
                y_2.a(target as y_2, dialog, which)
            }
        }
    }
}

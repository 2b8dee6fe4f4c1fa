package app.include

import android.content.DialogInterface

/**
 * What an [AppDialogBuilder] puts in its dialog. A button shows only when it has a label.
 */
class AppDialogParams {
    var cancelable: Boolean = true
    var title: CharSequence? = null
    var message: CharSequence? = null
    var positiveLabel: CharSequence? = null
    var positiveListener: DialogInterface.OnClickListener? = null
    var negativeLabel: CharSequence? = null
    var negativeListener: DialogInterface.OnClickListener? = null
}

package app.include

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog

/**
 * Builds an alert dialog in the theme [themeRes] (0: the context's alert theme) from the [params]
 * its caller fills in.
 */
class AppDialogBuilder(private val context: Context, @StyleRes private val themeRes: Int) {

    val params = AppDialogParams()

    fun create(): AlertDialog = AlertDialog.Builder(context, themeRes)
        .setCancelable(params.cancelable)
        .setTitle(params.title)
        .setMessage(params.message)
        .setPositiveButton(params.positiveLabel, params.positiveListener)
        .setNegativeButton(params.negativeLabel, params.negativeListener)
        .create()
}

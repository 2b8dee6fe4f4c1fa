package app.permission

import androidx.annotation.StyleRes

/**
 * A request for [permissions] under [requestCode], with the rationale dialog that
 * PermissionDialogListener shows before asking: its [title], [message], the labels of its allow
 * and deny buttons, and its theme (0: the context's alert theme).
 */
class PermissionRequest(
    val permissions: Array<String>,
    val requestCode: Int,
    val title: String?,
    val message: String?,
    val positiveLabel: String?,
    val negativeLabel: String?,
    @StyleRes val themeRes: Int = 0,
)

package com.facebook.login

import android.app.Activity
import android.app.Dialog
import android.view.Window
import app.wallpaper.dialog.LoadingView

/**
 * The progress dialog ApplyActivity shows while a wallpaper downloads or is applied (this is not
 * Facebook code): the looping loading animation of [LoadingView].
 * The screen dismisses it when the work ends, or its timer gives up.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(LoadingView(activity))
    }
}

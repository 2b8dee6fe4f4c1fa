package com.bumptech.glide

import android.view.View
import app.ui.PressAlphaTouchListener
import app.ui.TouchListener
import app.ui.TouchState

/**
 * The app's touch helper (this is not Glide code).
 */
object TouchHelper {

    /**
     * Dims [view] while it is pressed and tells [listener] when the press is let go on it.
     */
    @JvmStatic
    fun setPressListener(view: View, listener: TouchListener) {
        view.setOnTouchListener(PressAlphaTouchListener(TouchState(view, listener)))
    }
}

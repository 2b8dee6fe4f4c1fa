package com.bumptech.glide

import android.view.View
import app.ui.PressAlphaTouchListener
import app.ui.TouchListener
import app.ui.TouchState

/**
 * The app's touch helper (the name is the recovered one; this is not Glide code).
 */
object c_2 {

    /**
     * Dims [view] while it is pressed and tells [listener] when the press is let go on it.
     */
    @JvmStatic
    fun A0(view: View, listener: TouchListener) {
        view.setOnTouchListener(PressAlphaTouchListener(TouchState(view, listener)))
    }
}

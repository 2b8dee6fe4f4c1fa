package app.ui

import android.view.MotionEvent
import android.view.View

/**
 * Told by PressAlphaTouchListener when a press on its view is let go inside the view.
 */
interface TouchListener {
    fun onRelease(view: View, event: MotionEvent)
}

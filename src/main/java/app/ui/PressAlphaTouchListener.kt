package app.ui

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Pressed-state visuals emulated through the view's alpha:
 * - ACTION_DOWN => save the view's bounds and dim the view.
 * - Any later event outside the saved bounds => cancel the pressed state (and do NOT notify).
 * - ACTION_UP inside bounds => restore alpha and notify the release callback.
 * - Any other event => restore alpha if still pressed and reset the state.
 */
class PressAlphaTouchListener(
    val state: TouchState?
) : View.OnTouchListener {

    var bounds: Rect? = null

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Without a state the event is not consumed, so other handlers still receive it.
        val state = this.state ?: return false
        val view = state.view

        if (event.action == MotionEvent.ACTION_DOWN) {
            // Save bounds and apply pressed alpha
            bounds = Rect(v.left, v.top, v.right, v.bottom)
            state.pressed = true
            state.released = false
            view.alpha = 0.7f
        } else {
            // If finger moved outside bounds, cancel pressed visuals
            val savedBounds = bounds
            if (savedBounds != null) {
                // Event x/y are relative to v; adding left/top moves them into the parent frame of
                // bounds, e.g. left 100, x 20.7 gives 120.
                val x = (v.left + event.x.toInt())
                val y = (v.top + event.y.toInt())
                if (!savedBounds.contains(x, y)) {
                    state.released = true
                    view.alpha = 1.0f
                    // Released stays true, so a later non-UP event skips the alpha restore; an UP
                    // outside bounds never reaches onRelease.
                    return false
                }
            }

            if (event.action == MotionEvent.ACTION_UP) {
                // Restore alpha and notify the release
                state.released = true
                view.alpha = 1.0f
                state.callback?.onRelease(v, event)
            } else {
                // Restore alpha if still pressed, then reset the state
                if (!state.released && state.pressed) {
                    view.alpha = 1.0f
                }
                // Both flags clear so the next DOWN starts fresh.
                state.pressed = false
                state.released = false
            }
        }
        return true
    }
}

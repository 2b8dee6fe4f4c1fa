package app.touch

import android.view.MotionEvent
import android.view.View
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPatternPasswordActivity

/**
 * Touches on the set-up screen's pattern grid: while a finger is down the scrolling content that
 * holds the grid may not take the gesture over, so a vertical stroke draws the pattern instead of
 * scrolling. The touch itself is left to the grid.
 */
class TouchListener(private val activity: SetupPatternPasswordActivity) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                activity.binding.scrollContent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                activity.binding.scrollContent.requestDisallowInterceptTouchEvent(false)
        }
        return false
    }
}

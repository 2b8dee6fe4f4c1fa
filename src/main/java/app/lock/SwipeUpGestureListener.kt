package app.lock

import android.view.GestureDetector
import android.view.MotionEvent
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService

class SwipeUpGestureListener(private val service: ScreenLockService) :
    GestureDetector.SimpleOnGestureListener() {

    // The swipe area is not clickable, so the gesture is claimed on touch-down: otherwise the
    // window sends the rest of the gesture elsewhere and the fling below never comes.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // An upward fling of more than 100px reveals the lock layout
        if (e2.y - (e1?.let { it.getY() } ?: 0.0f) < -100.0f) {
            val binding = service.binding
            if (binding != null) {
                val layoutLock = binding.layoutLock
                service.animateSlide(layoutLock, true)
                val layoutSwipeUp = binding.layoutSwipeUp
                service.animateSlide(layoutSwipeUp, false)
            }
            return true
        }
        return false
    }
}

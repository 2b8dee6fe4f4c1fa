package app.lock

import android.view.GestureDetector
import android.view.MotionEvent
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService

class SwipeUpGestureListener(private val service: ScreenLockService) :
    GestureDetector.SimpleOnGestureListener() {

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

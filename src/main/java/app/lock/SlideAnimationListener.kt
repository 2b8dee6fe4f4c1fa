/*
 * Animator listener that, when its animation ends, runs the onEnd callback and then starts a 1 s
 * follow-up animation on animatedView, chosen by mode. Mode 0 swings rotationY from -40 to 0
 * degrees. Mode 1 slides the view in from the right by one view width, and any other mode slides
 * it down from one view height above.
 */
package app.lock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService

class SlideAnimationListener(
    private val onEnd: () -> Unit,
    private val service: ScreenLockService,
    private val animatedView: View,
    private val mode: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(anim: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationEnd(anim)
                // onEnd always runs before the follow-up animator starts.
                onEnd()

                ObjectAnimator.ofFloat(
                    animatedView,
                    "rotationY", -40f, 0f
                ).apply {
                    duration = 1000
                    start()
                }
            }
            1 -> {
                super.onAnimationEnd(anim)
                onEnd()

                ObjectAnimator.ofFloat(
                    animatedView,
                    "translationX", animatedView.width.toFloat(), 0f
                ).apply {
                    duration = 1000
                    addListener(EndAnimatorListener(0))
                }.start()
            }
            else -> {
                super.onAnimationEnd(anim)
                onEnd()

                ObjectAnimator.ofFloat(
                    animatedView,
                    "translationY", -animatedView.height.toFloat(), 0f
                ).apply {
                    duration = 1000
                    addListener(EndAnimatorListener(1))
                }.start()
            }
        }
    }
}

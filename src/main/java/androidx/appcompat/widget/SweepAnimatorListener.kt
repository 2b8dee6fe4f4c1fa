package androidx.appcompat.widget

import android.animation.Animator
import com.belvarex.doorlock.screenlock.ui.component.customview.AnimatedBackgroundView

/**
 * The app's own animator listener (this is not AppCompat code). It passes the unlock sweep's
 * events on to the listener that the lock service gave the [view] before the sweep's animator
 * existed.
 */
class SweepAnimatorListener(private val view: AnimatedBackgroundView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.animListener?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        view.animListener?.onAnimationEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        view.animListener?.onAnimationCancel(animation)
    }

    override fun onAnimationRepeat(animation: Animator) {
        view.animListener?.onAnimationRepeat(animation)
    }
}

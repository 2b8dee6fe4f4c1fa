/*
 * Animator listener whose end callback, in mode 0 and in every other mode alike, only delegates to
 * the base adapter's onAnimationEnd.
 */
package app.lock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EndAnimatorListener(
    private val mode: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(anim: Animator) {
        when (mode) {
            0 -> {
                super.onAnimationEnd(anim)
            }
            else -> {
                super.onAnimationEnd(anim)
            }
        }
    }
}

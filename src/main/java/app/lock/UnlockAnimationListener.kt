package app.lock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.databinding.LockScreenBinding
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService

/**
 * Hears the door sweep of [ScreenLockService.animateUnlock] (not zipper mode): the chosen unlock
 * sound plays as the door starts to open, and once the sweep has ended the lock views are reset
 * and the overlay is taken off the screen. [start] is the value animateUnlock was called with;
 * only the zipper branch there makes the sound depend on it, the door always sounds.
 */
class UnlockAnimationListener(
    private val service: ScreenLockService,
    private val binding: LockScreenBinding,
    private val start: Boolean?
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        service.mediaPlayer?.start()
    }

    override fun onAnimationEnd(animation: Animator) {
        // The door hand keeps its turned pose (fillAfter) until its animation is cleared.
        binding.icDoorHand.clearAnimation()
        service.setupLockViews()
        service.removeOverlay()
    }
}

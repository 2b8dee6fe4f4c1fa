/*
 * Set-up screen for the pattern lock on a PatternLockView with three dots per side. Finished
 * gestures go to PatternSetupListener, which gets both this activity and the view. It reports
 * rejected gestures through showError and restores the colours through resetColor, and password is
 * public state it can use. Touches on the view also pass through TouchListener, and no ad is ever
 * shown here.
 */
package com.belvarex.doorlock.screenlock.ui.component.pass

import android.content.Intent
import android.graphics.Color
import android.view.animation.AnimationUtils
import app.ads2.AdEventListener
import app.ads2.AdManager
import app.wallpaper.adapter.BaseActivity
import com.andrognito.patternlockview.PatternLockView
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import app.databinding.PatternLockScreenBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.setup.PatternSetupListener
import app.touch.TouchListener

class SetupPatternPasswordActivity : BaseActivity<PatternLockScreenBinding>(), AdEventListener {
    override fun getLayoutId(): Int = R.layout.activity_pattern_password
    override fun onAdLoaded() {
        ViewUtils.gone(binding.frAds)
    }
    override fun onAdFailed() {
        ViewUtils.gone(binding.frAds)
    }

    var password: String = ""

    override fun initAds() {
        // The grid is configured before the listener is added. Input is enabled and stealth mode
        // is off, so the drawn path stays visible, and tactile feedback is off.
        with(binding.patternLockView) {
            setDotCount(3)
            setAspectRatioEnabled(true)
            setAspectRatio(PatternLockView.AspectRatio.ASPECT_RATIO_HEIGHT_BIAS)
            setViewMode(PatternLockView.PatternViewMode.CORRECT)
            dotAnimationDuration = 150
            pathEndAnimationDuration = 100
            isTactileFeedbackEnabled = false
            isInputEnabled = true
            setInStealthMode(false)
            addPatternLockListener(PatternSetupListener(this@SetupPatternPasswordActivity, this))

        }
        AdManager.mainListener = this

        ViewUtils.gone(binding.frAds)

    }

    override fun setupListeners() {

        with(binding) {

            ViewUtils.setDebouncedClickListener(icBack) {
                finish()
            }

            ViewUtils.setDebouncedClickListener(tvReset) {
                // Opens LockOptionActivity without finishing this screen, so back returns here.
                // The PIN screen finishes first.
                startActivity(
                    Intent(
                        this@SetupPatternPasswordActivity, LockOptionActivity::class.java
                    )
                )
            }
            // Set on the same view that already has the pattern listener from initAds.
            patternLockView.setOnTouchListener(TouchListener(this@SetupPatternPasswordActivity))
        }
    }

    /**
     * A value of true shows the not-match text. False or null shows the connect-at-least text. The
     * header always reads "wrong", and both texts turn red and the header shakes.
     */
    fun showError(isMismatch: Boolean?) {
        ViewUtils.visible(binding.tvProduce)
        binding.actionText.text = resources.getString(R.string.wrong)
        if (isMismatch == true) {
            binding.tvProduce.text = resources.getString(R.string.password_not_match)
        } else binding.tvProduce.text = resources.getString(R.string.connect_at_least)
        binding.actionText.setTextColor(Color.RED)
        binding.tvProduce.setTextColor(Color.RED)
        val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.actionText.startAnimation(shakeAnimation)
        // Launched on Dispatchers.Main, which queues the clear on the main thread instead of
        // running it inside showError.
        CoroutineScope(Dispatchers.Main).launch {
            binding.patternLockView.clearPattern()
        }
    }

    /**
     * Turns the two prompt texts white again after an error; PatternSetupListener calls it 200 ms
     * after each gesture.
     */
    fun resetColor() {
        // tvProduce is not changed here, so it keeps its red text and stays visible.
        binding.actionText.setTextColor(Color.WHITE)
        binding.titleText.setTextColor(Color.WHITE)
    }

    companion object {
        const val defaultMode = 0

    }
}

/*
 * Shows the unlock screen for whichever lock type is saved under DEFAULT_TYPE_PASSWORD: dots, PIN
 * or pattern. initAds wires the pattern and PIN listeners and switches which input views show.
 * setupListeners routes Confirm and Back taps to LockButtonAction or to an inline error. The
 * listeners reach back into this activity through the static companion helpers, either to shake an
 * error message or to move on to LockOptionActivity. The ad slot frAds is hidden on every path.
 */
package com.belvarex.doorlock.screenlock.ui.component.lock

import android.content.Intent
import android.graphics.Color
import android.view.animation.AnimationUtils
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.pass.LockOptionActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.lock.PatternLockListener
import app.lock.ScreenLockCallback
import app.wallpaper.adapter.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads2.AdEventListener
import app.ads2.AdManager
import app.databinding.PatternPinLockBase
import lockscreen.actions.LockButtonAction

class ScreenLockActivity : BaseActivity<PatternPinLockBase>(), AdEventListener {

    var hasPinInput = false

    override fun getLayoutId(): Int = R.layout.activity_screen_lock

    override fun initAds() {
        binding.patternLockView.addPatternLockListener(
            PatternLockListener(binding, this, binding.patternLockView, 1)
        )

        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        // Both listeners receive this activity, which lets them call openLockOptions and
        // showWrongInput.
        binding.pinLockView.setPinLockListener(ScreenLockCallback(this, 1))

        // Defaults to the dots lock when no type has been saved.
        val savedLockType = PrefHelper.getString(
            "DEFAULT_TYPE_PASSWORD",
            "KEY_DOT_PASSWORD"
        )

        // Each branch shows exactly one input view; a value that matches none leaves the layout as
        // inflated.
        when (savedLockType) {
            "KEY_DOT_PASSWORD" -> {
                ViewUtils.gone(binding.indicatorDots)
                binding.toastText.text = getString(R.string.text_enter_your_pass)
                ViewUtils.gone(binding.pinLockView)
                ViewUtils.gone(binding.patternLockView)
                ViewUtils.visible(binding.layoutDots)
                binding.titleText.text = resources.getString(R.string.dots_lock)
                ViewUtils.visible(binding.tvConfirm)
            }

            "KEY_PIN_PASSWORD" -> {
                ViewUtils.visible(binding.indicatorDots)
                binding.toastText.text = getString(R.string.text_enter_your_pin)
                ViewUtils.visible(binding.pinLockView)
                ViewUtils.gone(binding.patternLockView)
                ViewUtils.gone(binding.layoutDots)
                binding.titleText.text = resources.getString(R.string.pin_lock)
                ViewUtils.visible(binding.tvConfirm)
            }

            "KEY_PATTERN_PASSWORD" -> {
                binding.toastText.text = getString(R.string.text_draw_your_pattern)
                ViewUtils.gone(binding.indicatorDots)
                ViewUtils.gone(binding.pinLockView)
                ViewUtils.visible(binding.patternLockView)
                ViewUtils.gone(binding.layoutDots)
                binding.titleText.text = resources.getString(R.string.pattern_lock)
                // Pattern input needs no Confirm button; invisible rather than gone keeps its
                // space in the layout.
                ViewUtils.invisible(binding.tvConfirm)
            }
        }
    }

    override fun setupListeners() {
        AdManager.mainListener = this

        ViewUtils.setDebouncedClickListener(binding.tvConfirm) {
            // The lock type is read again on every tap rather than kept from initAds.
            when (PrefHelper.getString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD")) {
                "KEY_PIN_PASSWORD" -> {
                    // For PIN, Confirm only flashes the enter-PIN prompt in red.
                    showWrongInput(getString(R.string.text_enter_your_pin))
                }
                "KEY_PATTERN_PASSWORD" -> {}
                "KEY_DOT_PASSWORD" -> {
                    LockButtonAction(this, 0).invoke(it)
                }
            }
        }

        ViewUtils.setDebouncedClickListener(binding.icBack) {
            LockButtonAction(this, 1).invoke(it)
        }

        // Returning false leaves the touch unconsumed, so the view's own touch handling still
        // runs.
        binding.patternLockView.setOnTouchListener { _, _ -> false }

        // The slot is hidden here and both ad callbacks hide it again, so no ad is shown on this
        // screen.
        ViewUtils.gone(binding.frAds)
    }

    override fun onAdLoaded() {
        ViewUtils.gone(binding.frAds)
    }

    override fun onAdFailed() {
        ViewUtils.gone(binding.frAds)
    }

    fun openLockOptions() {
        val lockOptionsIntent = Intent(this, LockOptionActivity::class.java)
        lockOptionsIntent.putExtra("key_tracking_screen_from", "ScreenLockActivity")
        startActivity(lockOptionsIntent)
        // Finishing removes the lock screen from the back stack, so Back from the options screen
        // does not return here.
        finish()
    }

    fun showWrongInput(message: String) {
        binding.toastText.text = message
        binding.toastText.setTextColor(Color.RED)
        val shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake)
        binding.toastText.startAnimation(shakeAnimation)

        // Restore the normal text colour after a short pause
        CoroutineScope(Dispatchers.Main).launch {
            delay(1000L)
            binding.toastText.setTextColor(Color.WHITE)
        }
    }

    companion object {
        /** The static form in which the lock listeners call [openLockOptions]. */
        @JvmStatic
        fun openLockOptions(activity: ScreenLockActivity) = activity.openLockOptions()

        /** The static form in which the lock listeners call [showWrongInput]. */
        @JvmStatic
        fun showWrongInput(activity: ScreenLockActivity, message: String) = activity.showWrongInput(message)
    }
}

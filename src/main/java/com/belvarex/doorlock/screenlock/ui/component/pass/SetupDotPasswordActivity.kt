/*
 * Set-up screen for the dot lock, whose code is the progress of four seek bars read in order.
 * Confirm taps go to MultiClickListener and reset taps to SetupDotClickHandler. Both get this
 * activity and can use its public password, buildPassword and resetDots. No ad is shown here,
 * because initAds and both ad callbacks hide frAds.
 */
package com.belvarex.doorlock.screenlock.ui.component.pass

import app.ads2.AdEventListener
import app.ads2.AdManager
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import app.databinding.PassLockBinding
import app.setup.SetupDotClickHandler
import app.ui.click.MultiClickListener

class SetupDotPasswordActivity : BaseActivity<PassLockBinding>(), AdEventListener {
    override fun onAdLoaded() {
        ViewUtils.gone(binding.frAds)
    }
    override fun onAdFailed() {
        ViewUtils.gone(binding.frAds)
    }
    override fun getLayoutId(): Int = R.layout.activity_dot_password
    override fun initAds() {
        AdManager.mainListener = this

        ViewUtils.gone(binding.frAds)

    }

    override fun setupListeners() {
        binding.tvConfirm.setOnClickListener {
            // A new MultiClickListener is built on every tap and the tap is passed to it. Unlike
            // the other buttons, confirm has no debounce.
            MultiClickListener(this, 13).onClick(it)
        }
        ViewUtils.setDebouncedClickListener(binding.tvReset) {
            SetupDotClickHandler(this, 0).invoke(it)
        }
        ViewUtils.setDebouncedClickListener(binding.icBack) {
            finish()
        }
    }

    /**
     * Stays empty until confirm is first tapped; a reset empties it again.
     */
    var password = ""

    /** The four bars as the confirm button reads them. */
    fun enteredPassword(): String = buildPassword()

    fun buildPassword(): String {
        // Each progress is turned into decimal text and the four are joined with no separator. For
        // example, bars at 1, 0, 3 and 2 give "1032". A bar at 12 adds two characters, so the
        // length is not fixed at four.
        return "${binding.seekBarPass1.progress}".plus("${binding.seekBarPass2.progress}")
            .plus("${binding.seekBarPass3.progress}").plus("${binding.seekBarPass4.progress}")
    }

    fun resetDots() {
        with(binding) {
            // All four bars go back to 0, so buildPassword then returns "0000".
            seekBarPass1.progress = 0
            seekBarPass2.progress = 0
            seekBarPass3.progress = 0
            seekBarPass4.progress = 0

        }
    }

    companion object {
        const val defaultMode = 0

    }
}

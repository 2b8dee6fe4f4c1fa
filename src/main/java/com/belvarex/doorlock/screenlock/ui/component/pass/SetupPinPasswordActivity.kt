/*
 * Set-up screen for the PIN lock. pinLockView drives indicatorDots, and its entry events go to
 * ScreenLockCallback, created with this activity and 2, which can use the public password.
 * setupPinLock runs from setupListeners, so it relies on the binding being ready there. No ad is
 * ever shown.
 */
package com.belvarex.doorlock.screenlock.ui.component.pass

import android.content.Intent
import app.ads2.AdEventListener
import app.ads2.AdManager
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import app.databinding.PinLockBindingImpl
import app.lock.ScreenLockCallback

class SetupPinPasswordActivity : BaseActivity<PinLockBindingImpl>(), AdEventListener {
    var password = ""
    override fun onAdLoaded() {
        ViewUtils.gone(binding.frAds)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pin_password

    }
    override fun onAdFailed() {
        ViewUtils.gone(binding.frAds)
    }
    override fun initAds() {
        AdManager.mainListener = this
        ViewUtils.gone(binding.frAds)

    }

    override fun setupListeners() {
       ViewUtils.setDebouncedClickListener(binding.icBack) {
           finish()
       }
       // Finishing before the start keeps this screen out of the back stack behind
       // LockOptionActivity.
       ViewUtils.setDebouncedClickListener(binding.tvReset) {
           finish()
           startActivity(
               Intent(
                   this,
                   LockOptionActivity::class.java
               )
           )
       }
        setupPinLock()
    }
    fun setupPinLock() {
        // The dots are attached before the listener is set, so the indicator follows each digit
        // from the first one.
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots)
        // A single callback handles every entry event, and the screen keeps no PIN logic of its
        // own.
        binding.pinLockView.setPinLockListener(ScreenLockCallback(this, 2))
    }

}

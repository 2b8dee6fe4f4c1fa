package com.belvarex.doorlock.screenlock.ui.component.zipper

import android.view.View
import app.databinding.LockScreenBinding
import app.lock.ScreenLockCallback
import app.wallpaper.adapter.BaseActivity
import com.belvarex.doorlock.screenlock.R

/**
 * The lock's zipper as a screen of its own (layout_screen_lock): once the zipper has been pulled
 * open, [ScreenLockCallback] hides it, as it does on the lock overlay. No screen of the app opens
 * this one, and the manifest does not list it.
 */
class ZipperScreenLockActivity : BaseActivity<LockScreenBinding>() {

    val zipperView: View
        get() = binding.zipperView

    override fun getLayoutId(): Int = R.layout.layout_screen_lock

    override fun initView() {
        binding.zipperView.setCompleteListener(ScreenLockCallback(this, 3))
    }
}

/*
 * Lets the user choose among three lock types by opening the dot, pattern or PIN set-up screen,
 * and ticks the type stored under "DEFAULT_TYPE_PASSWORD". The ticks are redrawn in onStart and on
 * every change to the default shared preferences between onStart and onStop. Each set-up screen
 * goes through resultLauncher: an OK result reloads the ad, and any other result sets this
 * screen's own result to cancelled. This activity makes itself AdManager.mainListener, so ad
 * events come back here and run loadAd, which shows frAds only while AdManager.nativeConfirm is
 * non-null.
 */
package com.belvarex.doorlock.screenlock.ui.component.pass

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import adloader.AdService
import app.ads2.AdEventListener
import app.ads2.AdManager
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.databinding.LockTypeBinding

class LockOptionActivity : BaseActivity<LockTypeBinding>(),
    SharedPreferences.OnSharedPreferenceChangeListener, AdEventListener {

    /**
     * Reached through AdManager.mainListener, which initAds sets. It runs loadAd again so that a
     * newly set nativeConfirm is shown.
     */
    override fun onAdLoaded() {
        loadAd()
    }
    override fun getLayoutId(): Int = R.layout.activity_lock_option

    /**
     * Any key changing in PrefHelper's store redraws all three ticks, whichever key it was.
     */
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        updateTickIcons()
    }
    override fun onStart() {
        super.onStart()
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Paired with the unregister in onStop. Without that pair the listener stays registered
        // after the screen stops and keeps being called.
        preferences.registerOnSharedPreferenceChangeListener(this)
        // Drawn on every start, because the change listener only reacts to writes while it is registered:
        // the first draw, and a type saved by a set-up opened from here while this screen was stopped.
        updateTickIcons()
    }

    override fun onStop() {
        super.onStop()
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        preferences.unregisterOnSharedPreferenceChangeListener(this)
    }
    override fun initAds() {
        AdManager.mainListener = this

        loadAd()
    }

    override fun setupListeners() {
        // Every tile launches through resultLauncher, so the set-up screen's result comes back to
        // the callback below.
        ViewUtils.setDebouncedClickListener(binding.layoutDotlock) {
            resultLauncher.launch(Intent(this, SetupDotPasswordActivity::class.java))
        }
        ViewUtils.setDebouncedClickListener(binding.layoutPatternLock) {
            resultLauncher.launch(Intent(this, SetupPatternPasswordActivity::class.java))
        }

        ViewUtils.setDebouncedClickListener(binding.layoutPinLock) {
            resultLauncher.launch(Intent(this, SetupPinPasswordActivity::class.java))
        }

        ViewUtils.setDebouncedClickListener(binding.icBack) {
            // Reports cancelled to the caller, if it started this screen for a result.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    fun updateTickIcons() {
        // An empty string means no type has been saved yet. A value matching none of the four
        // branches changes no icon, so the ticks keep what they last showed. For example,
        // "KEY_PATTERN_PASSWORD" ticks only patternTick.
        val typePassword = PrefHelper.getString("DEFAULT_TYPE_PASSWORD", "")

        when (typePassword) {
            "" -> {
                binding.pinTick.setImageResource(R.drawable.ic_un_tick)
                binding.patternTick.setImageResource(R.drawable.ic_un_tick)
                binding.dotTick.setImageResource(R.drawable.ic_un_tick)
            }

            "KEY_PIN_PASSWORD" -> {
                binding.pinTick.setImageResource(R.drawable.ic_tick)
                binding.patternTick.setImageResource(R.drawable.ic_un_tick)
                binding.dotTick.setImageResource(R.drawable.ic_un_tick)
            }

            "KEY_PATTERN_PASSWORD" -> {
                binding.pinTick.setImageResource(R.drawable.ic_un_tick)
                binding.patternTick.setImageResource(R.drawable.ic_tick)
                binding.dotTick.setImageResource(R.drawable.ic_un_tick)
            }

            "KEY_DOT_PASSWORD" -> {
                binding.pinTick.setImageResource(R.drawable.ic_un_tick)
                binding.patternTick.setImageResource(R.drawable.ic_un_tick)
                binding.dotTick.setImageResource(R.drawable.ic_tick)
            }
        }
    }


    /**
     * Registered in a property initializer, so it exists before the activity starts, which
     * registerForActivityResult needs. RESULT_OK refreshes the ad. Anything else, including the
     * back button, marks this screen's result as cancelled.
     */
    val resultLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            loadAd()

        } else setResult(Activity.RESULT_CANCELED)
    }

    companion object {
        const val defaultMode = 0

    }
    /**
     * Calls no showBanner. It shows frAds only if a nativeConfirm is still set and hides it
     * otherwise.
     */
    override fun onAdFailed() {
        if (AdManager.nativeConfirm != null) {
            ViewUtils.visible(binding.frAds)
        } else ViewUtils.gone(binding.frAds)
    }
    fun loadAd() {

        // frAds is made visible before showBanner gets it together with the shimmer frame. With no
        // nativeConfirm the slot is gone and takes no space.
        if (AdManager.nativeConfirm != null) {
            ViewUtils.visible(binding.frAds)
            AdService.getInstance().showBanner(
                this@LockOptionActivity,
                AdManager.nativeConfirm,
                binding.frAds,
                binding.shimmerInclude.shimmerFrame
            )
        } else ViewUtils.gone(binding.frAds)


    }
}

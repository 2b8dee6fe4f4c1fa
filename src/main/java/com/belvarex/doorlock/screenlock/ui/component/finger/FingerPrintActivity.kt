/*
 * Lets the user turn the "KEY_SETTING_FINGER" preference on and off, showing tvEnable while it is
 * off and tvDisable while it is on. When the device has no enrolled fingerprints, a CallbackDialog
 * offers to open PrintSettingActivity. setupViews may request a native ad when fingerprints are
 * enrolled and a remote flag allows it. It then registers this activity as AdManager.mainListener,
 * so onAdLoaded and onAdFailed keep the frAds container in step with AdManager.nativeSplash.
 */
package com.belvarex.doorlock.screenlock.ui.component.finger

import adloader.AdService
import app.ads2.AdEventListener
import app.ads2.AdLoadCallback
import app.ads2.AdManager
import app.ads2.RemoteFlags
import android.content.Intent
import android.os.Build
import android.widget.Toast
import app.wallpaper.adapter.BaseActivity
import com.facebook.appevents.ContextUtils
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.ActivityFingerPrintBinding
import app.dialog2.CallbackDialog
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

class FingerPrintActivity : BaseActivity<ActivityFingerPrintBinding>(), AdEventListener {

    override fun layoutId(): Int {
        return R.layout.activity_finger_print
    }

    override fun onResume() {
        super.onResume()
        updateToggleState()
    }

    override fun setupViews() {
        // Counts as supported only when fingerprints are enrolled on M or later; below M, or if
        // the check throws, it stays false and no native ad is requested.
        var isSupported = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val fingerprintManager = FingerprintManagerCompat.from(this)
                isSupported = fingerprintManager.hasEnrolledFingerprints()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (isSupported) {
            var nativeEnabled = false
            try {
                // The flag is read only after RemoteFlags reports a fetch; before that
                // nativeEnabled stays false.
                if (RemoteFlags.fetched) {
                    nativeEnabled = RemoteFlags.remoteConfig.getBoolean("on_native_finger")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Loads only when the device check, the remote flag and ContextUtils.isNetworkAvailable(this) all pass.
            if (nativeEnabled && ContextUtils.isNetworkAvailable(this)) {
                AdService.getInstance()
                    .loadNative(this, "YOUR_NATIVE_FINGER_AD_UNIT_ID", R.layout.layout_native_finger, AdLoadCallback(3))

            }
        }
        // Set whatever the fingerprint check found, so ad events reach this activity even when no
        // native ad was requested here.
        AdManager.mainListener = this
        refreshAds()
    }

    override fun bindListeners() {
        binding.tvEnable.setOnClickListener { toggleFingerprint() }
        ViewUtils.setDebouncedClickListener(binding.icBack) {
            finish()
        }
        binding.tvDisable.setOnClickListener {
            toggleFingerprint()
        }
        updateToggleState()
    }

    fun toggleFingerprint() {
        // The setting flips before the fingerprint check below, so switching it on is saved even
        // when the dialog then appears.
        if (PrefHelper.getBoolean("KEY_SETTING_FINGER", false)) {
            PrefHelper.putBoolean("KEY_SETTING_FINGER", false)
        } else {
            PrefHelper.putBoolean("KEY_SETTING_FINGER", true)
        }
        updateToggleState()
        var isSupported = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val fingerprintManager = FingerprintManagerCompat.from(this)
                isSupported = fingerprintManager.hasEnrolledFingerprints()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (!isSupported) {
            CallbackDialog(this, {
                startActivity(Intent(this, PrintSettingActivity::class.java))
            }, 0).show()
        }
    }

    fun updateToggleState() {
        // This also runs from onResume and bindListeners, so the success toast appears on each of
        // those calls while the setting is on, not only after a toggle.
        if (PrefHelper.getBoolean("KEY_SETTING_FINGER", false)) {
            ViewUtils.gone(binding.tvEnable)
            ViewUtils.visible(binding.tvDisable)
            Toast.makeText(this, this.getString(R.string.set_successfully), Toast.LENGTH_SHORT).show()
        } else {
            ViewUtils.visible(binding.tvEnable)
            ViewUtils.gone(binding.tvDisable)
        }
    }


    fun refreshAds() {
        // Shows whatever native ad AdManager.nativeSplash holds; with none, the container is
        // hidden.
        if (AdManager.nativeSplash != null) {
            ViewUtils.visible(binding.frAds)
            AdService.getInstance().showNative(this, AdManager.nativeSplash, binding.frAds, binding.adsShimmerLayout.shimmerNativeLarge)
        } else {
            ViewUtils.gone(binding.frAds)
        }
    }

    /**
     * Only changes frAds' visibility; unlike refreshAds, it does not call showNative.
     */
    override fun onAdLoaded() {
        if (AdManager.nativeSplash != null) {
            ViewUtils.visible(binding.frAds)
        } else {
            ViewUtils.gone(binding.frAds)
        }
    }

    override fun onAdFailed() {
        refreshAds()
    }
}

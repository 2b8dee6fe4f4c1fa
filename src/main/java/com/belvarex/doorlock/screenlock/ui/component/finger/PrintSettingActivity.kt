/*
 * Points the user to the system security settings to enroll a fingerprint, and closes itself on
 * resume once the platform FingerprintManager reports enrolled fingerprints. Each onResume also
 * rebuilds the frBanner container and loads a banner only when the network is connected and
 * RemoteFlags.isBannerAllEnabled() is true.
 */
package com.belvarex.doorlock.screenlock.ui.component.finger

import adloader.AdService
import app.ads2.RemoteFlags
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import app.databinding.ToolbarBindingBase
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import network.NetworkUtils

class PrintSettingActivity : BaseActivity<ToolbarBindingBase>() {


    override fun layoutId(): Int {
        return R.layout.layout_setting_finger
    }

    override fun onResume() {
        super.onResume()
        val fingerprintManager = FingerprintManagerCompat.from(this)
        var fingerprint: FingerprintManager? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprint = getSystemService(FingerprintManager::class.java)
        }
        // Below M, or with no manager, the screen stays open; otherwise enrolled fingerprints
        // close it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && fingerprint != null) {
            if (fingerprint.hasEnrolledFingerprints()) {
                finish()
            }
        }
        // finish() does not return, so this banner setup still runs on the resume that closes the
        // screen.
        val frAdsBanner = binding.frBanner
        // Clearing first keeps repeated resumes from stacking banner layouts. The inflated layout
        // is removed again when no banner is loaded.
        frAdsBanner.removeAllViews()
        val viewBanner = LayoutInflater.from(this).inflate(R.layout.layout_banner_control, frAdsBanner, false)
        frAdsBanner.addView(viewBanner)
        val isAdsAvailable: Boolean = RemoteFlags.isBannerAllEnabled()
        if (NetworkUtils.isNetworkConnected(this) && isAdsAvailable) {
            AdService.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID")
        } else {
            frAdsBanner.removeAllViews()
        }
    }

    override fun bindListeners() {
        ViewUtils.setDebouncedClickListener(binding.icBack) {
            finish()
        }
        ViewUtils.setDebouncedClickListener(binding.icGoSetting) {
            // Coming back from the security settings triggers onResume, which closes this screen
            // if a fingerprint was enrolled there.
            startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
        }
    }

}

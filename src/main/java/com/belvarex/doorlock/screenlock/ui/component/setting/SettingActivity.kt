package com.belvarex.doorlock.screenlock.ui.component.setting

import android.view.LayoutInflater
import app.ads2.RemoteFlags
import adloader.AdService
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import app.databinding.SettingsMenuBinding
import network.NetworkUtils
import app.settings.ui.SettingAction
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.dialog2.RateAppDialog

class SettingActivity : BaseActivity<SettingsMenuBinding>() {
    override val layoutResId: Int = R.layout.activity_setting

    override fun setupViews() {
        // Cleared first so repeated calls never stack banner layouts.
        binding.frBanner.removeAllViews()
        val adLayout = LayoutInflater.from(this)
            .inflate(R.layout.layout_banner_control, binding.frBanner, false)
        binding.frBanner.addView(adLayout)
        val bannerEnabled = RemoteFlags.isBannerEnabled()
        // Without network or with the flag off, the container is emptied instead of showing a
        // blank placeholder.
        if (NetworkUtils.isNetworkAvailable(this) && bannerEnabled) {
            AdService.getInstance().loadBanner(this, "YOUR_BANNER_AD_UNIT_ID")
        } else {
            binding.frBanner.removeAllViews()
        }
        // Each view gets its own SettingAction, told apart by the index 0 to 3.
        ViewUtils.setDebouncedClickListener(binding.icBack, SettingAction(this, 0))
        ViewUtils.setDebouncedClickListener(binding.layoutMoreApp, SettingAction(this, 1))
        ViewUtils.setDebouncedClickListener(binding.layoutRateApp, SettingAction(this, 2))
        ViewUtils.setDebouncedClickListener(binding.layoutLanguage, SettingAction(this, 3))
    }

    /**
     * Rate app: shows RateAppDialog; more than three stars opens the app's store page. The only
     * caller (the settings row) passes false for [isExit], which is not read.
     */
    fun showRateDialog(isExit: Boolean) {
        RateAppDialog(this) { openStorePage() }.show()
    }

    /** The app's page in the store app, or on the web when no store app is there. */
    private fun openStorePage() {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}

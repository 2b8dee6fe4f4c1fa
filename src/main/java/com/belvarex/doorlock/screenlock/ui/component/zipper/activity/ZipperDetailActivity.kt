/*
 * Shows a preview of one zipper style passed from ZipperActivity and lets the user make it the
 * active lock style. initialize decodes the ZIPPER_PASS JSON into zipperModel and loads its
 * preview. It then compares the model's iconRes with the style saved under KEY_ZIPPER_SAVE to
 * decide whether to start in the already-set state. The activity registers itself as AdManager's
 * listener so native ad callbacks refresh the ad frame, and applyTheme saves the style, broadcasts
 * ACTION_CHANGE_ZIPPER and sets MODE_LOCK_ZIPPER.
 */
package com.belvarex.doorlock.screenlock.ui.component.zipper.activity

import android.annotation.SuppressLint
import android.content.Intent
import app.ads2.AdEventListener
import app.ads2.AdManager
import adloader.AdService
import analytics.EventTracker
import app.wallpaper.adapter.BaseActivity
import com.bumptech.glide.Glide
import com.facebook.internal.ViewUtils
import com.google.gson.Gson
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.SetDoorLayoutBase
import app.dialog2.ConfigurableDialog
import jd.ZipperModel

class ZipperDetailActivity : BaseActivity<SetDoorLayoutBase>(), AdEventListener {

    var themeSet = false

    @SuppressLint("CheckResult")
    override fun initialize() {
        loadingDialog = ConfigurableDialog(this, 1)
        // The listener is set before showAd, so an ad that finishes loading later triggers
        // onAdLoaded, which calls showAd again.
        AdManager.mainListener = this

        showAd()

        val gson = Gson()
        if (intent.hasExtra("ZIPPER_PASS")) {
            val zipperJson = intent.getStringExtra("ZIPPER_PASS")
            // An empty string is skipped and leaves zipperModel null. A null extra reaches Gson's
            // fromJson, which returns null for null input. Either way the apply block below does
            // nothing.
            if (zipperJson != "") {
                zipperModel = gson.fromJson(zipperJson, ZipperModel::class.java)
            }

            zipperModel?.apply {
                Glide.with(this@ZipperDetailActivity).asDrawable()
                    .override(540, 1200).load(previewRes).into(binding.imgPreview)

                // Two styles count as the same when their iconRes values match. themeSet becomes
                // true only when the saved style's icon equals this one, and it stays false when
                // nothing is saved.
                if (PrefHelper.getObject(ZipperModel::class.java, "KEY_ZIPPER_SAVE") != null) {
                    themeSet = (PrefHelper.getObject(
                        ZipperModel::class.java,
                        "KEY_ZIPPER_SAVE"
                    ) as ZipperModel).iconRes == iconRes
                }
            }

        }

        if (themeSet) {
            binding.layoutButtons.setBackgroundResource(R.drawable.bg_set_theme_selected)
            ViewUtils.visible(binding.icTick)
            binding.titleText.setTextColor(resources.getColor(R.color.white))
            binding.titleText.text =
                resources.getString(R.string.set_successfully)
        }

    }

    /**
     * On failure the frame stays visible only if a cached native ad still exists, but showAd is
     * not called to render it.
     */
    override fun onAdFailed() {
        if (AdManager.nativeWallpaper != null) {
            ViewUtils.visible(binding.frAds)
        } else {
            ViewUtils.gone(binding.frAds)
        }
    }

    override fun onAdLoaded() {
        showAd()
    }

    override fun bindViews() {

        ViewUtils.setDebouncedClickListener(binding.layoutButtons) {
            applyTheme()
        }

        ViewUtils.setDebouncedClickListener(binding.icBack) { finish() }

        ViewUtils.setDebouncedClickListener(binding.icHome) {
            finish()
        }
    }

    /**
     * RESULT_OK is set before the activity finishes so the result is delivered, though
     * ZipperActivity's launcher ignores it.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }

    fun applyTheme() {
        EventTracker.trackEvent("Themes_Click_SetDoorTheme")
        // Saving the style and restyling the button happen only on the first tap. Every tap still
        // sends the broadcast and rewrites MODE_LOCK_ZIPPER.
        if (!themeSet) {
            themeSet = true
            binding.layoutButtons.setBackgroundResource(R.drawable.bg_set_theme_selected)
            binding.apply {
                titleText.text = resources.getString(R.string.set_successfully)
                ViewUtils.visible(icTick)
                titleText.setTextColor(resources.getColor(R.color.white))
            }
            zipperModel?.let { PrefHelper.putObject(it, "KEY_ZIPPER_SAVE") }

        }

        sendBroadcast(Intent("ACTION_CHANGE_ZIPPER"))

        PrefHelper.putBoolean(
            "MODE_LOCK_ZIPPER",
            true
        )
    }

    override val layoutResId: Int
        get() = R.layout.layout_zipper_detail

    var loadingDialog: ConfigurableDialog? = null

    var zipperModel: ZipperModel? = null

    /**
     * This reads the shared AdManager.nativeWallpaper on every call, so the frame follows whatever
     * ad is cached at that moment.
     */
    fun showAd() {
        val nativeAd = AdManager.nativeWallpaper
        if (nativeAd != null) {
            ViewUtils.visible(binding.frAds)
            AdService.getInstance().showBanner(
                this@ZipperDetailActivity,
                nativeAd,
                binding.frAds,
                binding.includedShimmer.shimmerContainer
            )
        } else {
            ViewUtils.gone(binding.frAds)
        }
    }

}

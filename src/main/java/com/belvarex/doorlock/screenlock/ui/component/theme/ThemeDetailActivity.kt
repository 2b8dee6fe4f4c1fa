/*
 * Shows one theme's preview from the JSON that ThemeActivity passes under THEME_PASS and lets the
 * user make it the saved theme. setupContent decodes the theme, compares it with the one stored
 * under KEY_THEME_SAVE and, when they match, starts in the applied state; applyTheme reaches the
 * same state by saving it. The activity registers itself as AdManager.mainListener, so both of its
 * ad callbacks act on frAds, which is shown or hidden depending on whether AdManager holds a
 * native ad.
 */
package com.belvarex.doorlock.screenlock.ui.component.theme

import app.ads2.AdEventListener
import app.ads2.AdManager
import adloader.AdService
import analytics.EventTracker
import android.content.Intent
import app.wallpaper.adapter.BaseActivity
import com.bumptech.glide.Glide
import com.facebook.internal.ViewUtils
import com.google.gson.Gson
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.SetDoorScreenBindingBase
import app.dialog2.ConfigurableDialog
import cd.ThemeModel

class ThemeDetailActivity : BaseActivity<SetDoorScreenBindingBase>(), AdEventListener {

    /**
     * Unlike loadNativeAd, this only toggles frAds visibility and does not call showNativeAd.
     */
    override fun onAdFailed() {
        if (AdManager.nativeWallpaper != null) {
            ViewUtils.visible(getBinding().frAds)
        } else {
            ViewUtils.gone(getBinding().frAds)
        }
    }

    override fun onAdLoaded() {
        loadNativeAd()
    }

    var loadingDialog: ConfigurableDialog? = null
    var theme: ThemeModel? = null
    /**
     * True once the shown theme is the saved one; applyTheme checks it, so a second tap does
     * nothing.
     */
    var isThemeSet = false

    override fun getLayoutId(): Int {
        return R.layout.layout_theme_detail
    }

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(RESULT_OK)
        finish()
    }

    override fun setupContent() {
        loadingDialog = ConfigurableDialog(this, 1)
        AdManager.loadRewardedAd(this)
        // onAdLoaded and onAdFailed reach this screen only through this registration.
        AdManager.mainListener = this
        loadNativeAd()
        val gson = Gson()
        if (intent.hasExtra("THEME_PASS")) {
            val themeJson = intent.getStringExtra("THEME_PASS")
            if (themeJson != "") {
                theme = gson.fromJson(themeJson, ThemeModel::class.java)
            }
            theme?.let { theme ->
                Glide.with(this).asDrawable().override(540, 1200).load(theme.themeDrawable)
                    .into(getBinding().editButton)
                // Saved and shown themes are matched by themeDrawable alone, so opening theme_3
                // while theme_3 is saved starts in the applied state.
                isThemeSet =
                    (PrefHelper.getObject(ThemeModel::class.java, "KEY_THEME_SAVE") as ThemeModel).themeDrawable == theme.themeDrawable
            }

        }
        if (isThemeSet) {
            getBinding().layoutSetDoor.setBackgroundResource(R.drawable.bg_set_theme_selected)
            ViewUtils.visible(getBinding().icTick)
            getBinding().titleText.setTextColor(resources.getColor(R.color.white))
            getBinding().titleText.text = resources.getString(R.string.set_successfully)
        }
    }

    override fun setupListeners() {
        ViewUtils.setDebouncedClickListener(getBinding().layoutSetDoor) {
            applyTheme()
        }
        ViewUtils.setDebouncedClickListener(getBinding().icBack) {
            onBackPressed()
        }

        ViewUtils.setDebouncedClickListener(getBinding().icHome) {
            onBackPressed()
        }
    }

    fun applyTheme() {
        EventTracker.trackEvent("Themes_Click_SetDoorTheme")
        if (!isThemeSet) {
            isThemeSet = true
            getBinding().layoutSetDoor.setBackgroundResource(R.drawable.bg_set_theme_selected)
            getBinding().titleText.text = resources.getString(R.string.set_successfully)
            ViewUtils.visible(getBinding().icTick)
            getBinding().titleText.setTextColor(resources.getColor(R.color.white))
            // Saves the shown theme, then broadcasts ACTION_CHANGE_THEME and clears
            // MODE_LOCK_ZIPPER; if theme is null, only the last two steps happen.
            theme?.let {
                PrefHelper.putObject(it, "KEY_THEME_SAVE")
            }
            sendBroadcast(Intent("ACTION_CHANGE_THEME"))
            PrefHelper.putBoolean("MODE_LOCK_ZIPPER", false)
        }
    }

    fun loadNativeAd() {

        // Called from setupContent and again from onAdLoaded, so a native ad that arrives later
        // still fills frAds.
        if (AdManager.nativeWallpaper != null) {
            ViewUtils.visible(getBinding().frAds)
            AdService.getInstance().showNativeAd(
                this,
                AdManager.nativeWallpaper,
                getBinding().frAds,
                getBinding().adsLayout.shimmer,
            )
        } else {
            ViewUtils.gone(getBinding().frAds)
        }
    }
}

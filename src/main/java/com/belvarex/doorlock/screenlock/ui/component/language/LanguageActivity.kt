/*
 * Shows a language picker. It builds a fixed list of eight languages, may swap in the device
 * language, moves the saved language to the top and hands the list to the adapter. Tapping a row
 * runs selectLanguage, which ticks that row by code and records selectedLanguage, the value that
 * Done logs. The activity registers itself as AdManager.mainListener so that its ad callbacks
 * refresh the native ad slot frAds through loadAds. When opened from settings, rootLayout is
 * emptied and the Done button is shown.
 */
package com.belvarex.doorlock.screenlock.ui.component.language

import adloader.AdService
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.app.GlobalApp
import app.wallpaper.adapter.BaseActivity
import oc.LanguageAdapter
import oc.LanguageItem
import app.ads2.AdEventListener
import app.ads2.AdManager
import app.analytics2.AnalyticsBridge
import app.databinding.LanguageBindingBase
import app.ui.click.MultiClickListener

class LanguageActivity : BaseActivity<LanguageBindingBase>(), AdEventListener {

    private companion object {
        /**
         * Position where the device language and then the saved language are inserted, so the
         * saved one ends up first.
         */
        const val DEFAULT_INDEX = 0
    }

    private var adapter: LanguageAdapter? = null
    /**
     * Set from the saved language at start and by each tap; stays null if the saved code matches
     * no listed row.
     */
    var selectedLanguage: LanguageItem? = null
    private var isPendingUpdate = false
    private var isFromSettings = false
    var nativeAdShown = false

    /** Whether Settings opened this screen (OPEN_FROM_SETTING); Done then returns to the home screen. */
    val openFromSetting: Boolean
        get() = isFromSettings

    override fun getLayoutId(): Int = R.layout.activity_language

    override fun initAds() {
        isFromSettings = intent.getBooleanExtra("OPEN_FROM_SETTING", false)
        if (isFromSettings) {
            binding.rootLayout.removeAllViews()
            ViewUtils.visible(binding.ivDone)
        }

        adapter = LanguageAdapter(this) { selectLanguage(it) }
        binding.list.adapter = adapter

        val languageList = ArrayList<LanguageItem>()
        // Falls back to "en" when no language has been saved.
        val currentLang = sharedPreferences.getString("KEY_LANGUAGE", "en")

        languageList.add(LanguageItem("English", "en", false, R.drawable.ic_english))
        languageList.add(LanguageItem("Hindi", "hi", false, R.drawable.ic_hindi))
        languageList.add(LanguageItem("Spanish", "es", false, R.drawable.ic_spanish))
        languageList.add(LanguageItem("French", "fr", false, R.drawable.ic_france))
        languageList.add(LanguageItem("Portuguese", "pt", false, R.drawable.ic_portugal))
        languageList.add(LanguageItem("Korean", "ko", false, R.drawable.ic_korean))
        languageList.add(LanguageItem("German", "de", false, R.drawable.ic_german))
        languageList.add(LanguageItem("Italian", "it", false, R.drawable.ic_italian))

        // Handle device language positioning
        if (GlobalApp.instance.findDeviceLanguage() != null) {
            // When the device language is not already listed, the last entry (Italian) is dropped
            // and the device language is inserted first, so the list keeps eight rows.
            if (!languageList.contains(GlobalApp.instance.findDeviceLanguage())) {
                languageList.remove(languageList[languageList.size - 1])
                GlobalApp.instance.findDeviceLanguage()?.let {
                    languageList.add(DEFAULT_INDEX, it)
                }
            }
        }

        // Move the saved language to the top
        for (i in languageList.indices) {
            // Example: a saved "fr" with no device language turns English, Hindi, Spanish, French,
            // … into French, English, Hindi, Spanish, …; a device language inserted earlier is
            // pushed to second place.
            if (currentLang == languageList[i].code) {
                val selected = languageList[i]
                if (intent.getBooleanExtra("START_SETTING_TO_LANG", false)) {
                    selected.isNativeAd = false
                }
                // The loop breaks right after this, so the shifted indices are never read again.
                languageList.remove(languageList[i])
                languageList.add(DEFAULT_INDEX, selected)
                selectedLanguage = selected
                break
            }
        }

        adapter?.let {
            // The adapter's rows are replaced wholesale, so running this again does not duplicate
            // them.
            it.items.clear()
            it.items.addAll(languageList)
            it.notifyDataSetChanged()
        }
        // Registered before loadAds, so a native ad that finishes loading later reaches onAdLoaded
        // and is shown then.
        AdManager.mainListener = this
        loadAds()
    }

    private fun loadAds() {
        // A cached native ad is rendered into frAds with the shimmer placeholder; without one the
        // slot stays hidden until onAdLoaded calls this again.
        if (AdManager.nativeLanguage != null) {
            AnalyticsBridge.logInfo(
                "loadAdsWhenReady nativeLanguage" + " - " + "ad had loaded -> " + AdManager.nativeLanguage
            )
            AdService.getInstance().showNativeAd(
                this,
                AdManager.nativeLanguage,
                binding.frAds,
                binding.adsShimmer.shimmerNativeLarge
            )
        } else {
            ViewUtils.gone(binding.frAds)
            AnalyticsBridge.logDebug(
                "loadAdsWhenReady nativeLanguage " + AdManager.nativeLanguage + " - " + "ad not load -> " + AdManager.nativeLanguage
            )
        }
    }

    override fun setupListeners() {
        binding.ivDone.setOnClickListener {
            AnalyticsBridge.logEvent(
                "LANG_CONFIRM_CHANGE_CLICK",
                "language" to selectedLanguage?.code
            )
            // Runs after the event is logged, so the logged code is the selection at the moment of
            // the tap.
            MultiClickListener(this, 9).onClick(it)
        }
    }

    /**
     * A tapped row becomes the selection: it alone is ticked, and Done saves its code.
     */
    fun selectLanguage(item: LanguageItem) {
        adapter?.let {
            for (language in it.items) {
                // Matching is by code, so only rows sharing the tapped code are ticked and every
                // other row is cleared.
                language.isSelected = language.code == item.code
            }
            it.notifyDataSetChanged()
        }
        selectedLanguage = item
    }

    override fun onAdLoaded() {
        loadAds()
    }

    override fun onAdFailed() {
        // After a failed load, the slot stays visible only when an earlier native ad is still
        // cached.
        if (AdManager.nativeLanguage != null) {
            ViewUtils.visible(binding.frAds)
        } else {
            ViewUtils.gone(binding.frAds)
        }
    }
}

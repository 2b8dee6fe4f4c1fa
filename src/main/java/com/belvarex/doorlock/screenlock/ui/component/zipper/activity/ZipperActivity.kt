/*
 * Shows a picker of sixteen built-in zipper lock styles and opens the detail screen for the one
 * the user taps. The init block fills the style list once, bindViews hands it to
 * ThemeZipperAdapter, and the adapter's click callback turns the chosen ZipperModel into JSON and
 * launches ZipperDetailActivity through resultLauncher. initialize places a banner slot, which is
 * cleared again when there is no network or the banner remote flag is off. bindViews also preloads
 * an interstitial when a separate remote flag allows it.
 */
package com.belvarex.doorlock.screenlock.ui.component.zipper.activity

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import app.ads2.AdLoadCallback
import app.ads2.RemoteFlags
import app.theme.adapter.ThemeZipperAdapter
import adloader.AdService
import app.wallpaper.adapter.BaseActivity
import com.google.gson.Gson
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.databinding.BackgroundPickerBaseBinding
import jd.ZipperModel
import network.NetworkUtils

class ZipperActivity : BaseActivity<BackgroundPickerBaseBinding>() {

    /**
     * The init block fills this before any lifecycle callback runs, so bindViews always passes the
     * full list of sixteen entries to the adapter, in the order they are added here.
     */
    val zipperList: ArrayList<ZipperModel> = ArrayList()

    /**
     * Each ZipperModel takes ten positional arguments: six drawables, a color, a drawable, a
     * second color and a drawable, matched by position to its constructor. Entry n uses the
     * resources suffixed n for its first six drawables, while its circle and dot drawables are
     * numbered n + 19. For example, entry 1 uses bg_circle_number_20 and bg_dot_20, and entry 16
     * uses bg_circle_number_35 and bg_dot_35, so a new entry must keep both numberings in step.
     */
    init {
        // Entry 1 is the only one whose second color is neither #FFFFFF nor #262626.
        zipperList.add(
            ZipperModel(
            R.drawable.zipper_thumb_1,
            R.drawable.ic_zipper_1,
            R.drawable.zipper_left_1,
            R.drawable.zipper_right_1,
            R.drawable.bg_zipper_1,
            R.drawable.bg_zipper_1_in,
            Color.parseColor("#CCF1FFEB"),
            R.drawable.bg_circle_number_20,
            Color.parseColor("#4481BA"),
                R.drawable.bg_dot_20
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_2,
            R.drawable.ic_zipper_2,
            R.drawable.zipper_left_2,
            R.drawable.zipper_right_2,
            R.drawable.bg_zipper_2,
            R.drawable.bg_zipper_2_in,
            Color.parseColor("#CCF0AAAB"),
            R.drawable.bg_circle_number_21,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_21
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_3,
            R.drawable.ic_zipper_3,
            R.drawable.zipper_left_3,
            R.drawable.zipper_right_3,
            R.drawable.bg_zipper_3,
            R.drawable.bg_zipper_3_in,
            Color.parseColor("#CC97CEFF"),
            R.drawable.bg_circle_number_22,
            Color.parseColor("#FFFFFF"),
                R.drawable.bg_dot_22
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_4,
            R.drawable.ic_zipper_4,
            R.drawable.zipper_left_4,
            R.drawable.zipper_right_4,
            R.drawable.bg_zipper_4,
            R.drawable.bg_zipper_4_in,
            Color.parseColor("#CC8CAD9C"),
            R.drawable.bg_circle_number_23,
            Color.parseColor("#FFFFFF"),
                R.drawable.bg_dot_23
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_5,
            R.drawable.ic_zipper_5,
            R.drawable.zipper_left_5,
            R.drawable.zipper_right_5,
            R.drawable.bg_zipper_5,
            R.drawable.bg_zipper_5_in,
            Color.parseColor("#CCA88700"),
            R.drawable.bg_circle_number_24,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_24
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_6,
            R.drawable.ic_zipper_6,
            R.drawable.zipper_left_6,
            R.drawable.zipper_right_6,
            R.drawable.bg_zipper_6,
            R.drawable.bg_zipper_6_in,
            Color.parseColor("#CC8E1C00"),
            R.drawable.bg_circle_number_25,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_25
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_7,
            R.drawable.ic_zipper_7,
            R.drawable.zipper_left_7,
            R.drawable.zipper_right_7,
            R.drawable.bg_zipper_7,
            R.drawable.bg_zipper_7_in,
            Color.parseColor("#CCF995FF"),
            R.drawable.bg_circle_number_26,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_26
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_8,
            R.drawable.ic_zipper_8,
            R.drawable.zipper_left_8,
            R.drawable.zipper_right_8,
            R.drawable.bg_zipper_8,
            R.drawable.bg_zipper_8_in,
            Color.parseColor("#CCFFCD2E"),
            R.drawable.bg_circle_number_27,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_27
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_9,
            R.drawable.ic_zipper_9,
            R.drawable.zipper_left_9,
            R.drawable.zipper_right_9,
            R.drawable.bg_zipper_9,
            R.drawable.bg_zipper_9_in,
            Color.parseColor("#CCD27815"),
            R.drawable.bg_circle_number_28,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_28
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_10,
            R.drawable.ic_zipper_10,
            R.drawable.zipper_left_10,
            R.drawable.zipper_right_10,
            R.drawable.bg_zipper_10,
            R.drawable.bg_zipper_10_in,
            Color.parseColor("#CC9E91CE"),
            R.drawable.bg_circle_number_29,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_29
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_11,
            R.drawable.ic_zipper_11,
            R.drawable.zipper_left_11,
            R.drawable.zipper_right_11,
            R.drawable.bg_zipper_11,
            R.drawable.bg_zipper_11_in,
            Color.parseColor("#CCD0C7CA"),
            R.drawable.bg_circle_number_30,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_30
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_12,
            R.drawable.ic_zipper_12,
            R.drawable.zipper_left_12,
            R.drawable.zipper_right_12,
            R.drawable.bg_zipper_12,
            R.drawable.bg_zipper_12_in,
            Color.parseColor("#CCFAEBDA"),
            R.drawable.bg_circle_number_31,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_31
        ))
        // Entries 13 to 16 share the same first color. Entries 13, 14 and 16 take #262626 as the
        // second color, while 15 takes #FFFFFF, so editing one of these entries does not carry
        // over to the others.
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_13,
            R.drawable.ic_zipper_13,
            R.drawable.zipper_left_13,
            R.drawable.zipper_right_13,
            R.drawable.bg_zipper_13,
            R.drawable.bg_zipper_13_in,
            Color.parseColor("#CCFFFFFF"),
            R.drawable.bg_circle_number_32,
            Color.parseColor("#262626"),
            R.drawable.bg_dot_32
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_14,
            R.drawable.ic_zipper_14,
            R.drawable.zipper_left_14,
            R.drawable.zipper_right_14,
            R.drawable.bg_zipper_14,
            R.drawable.bg_zipper_14_in,
            Color.parseColor("#CCFFFFFF"),
            R.drawable.bg_circle_number_33,
            Color.parseColor("#262626"),
            R.drawable.bg_dot_33
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_15,
            R.drawable.ic_zipper_15,
            R.drawable.zipper_left_15,
            R.drawable.zipper_right_15,
            R.drawable.bg_zipper_15,
            R.drawable.bg_zipper_15_in,
            Color.parseColor("#CCFFFFFF"),
            R.drawable.bg_circle_number_34,
            Color.parseColor("#FFFFFF"),
            R.drawable.bg_dot_34
        ))
        zipperList.add(ZipperModel(
            R.drawable.zipper_thumb_16,
            R.drawable.ic_zipper_16,
            R.drawable.zipper_left_16,
            R.drawable.zipper_right_16,
            R.drawable.bg_zipper_16,
            R.drawable.bg_zipper_16_in,
            Color.parseColor("#CCFFFFFF"),
            R.drawable.bg_circle_number_35,
            Color.parseColor("#262626"),
            R.drawable.bg_dot_35
        ))
    }

    override val layoutResId: Int
        get() = R.layout.activity_zipper

    override fun onResume() {
        super.onResume()
    }

    /**
     * Only the banner slot is prepared here; the back button, the interstitial preload and the
     * list wiring are all set up in bindViews.
     */
    override fun initialize() {
        loadBannerAd()
    }

    override fun bindViews() {
        // Back finishes without setting a result, which the empty resultLauncher callback would
        // ignore anyway.
        ViewUtils.setDebouncedClickListener(binding.backIcon) { finish() }
        // The interstitial is only requested when the remote flag is on, and this activity loads
        // it without showing it.
        if (RemoteFlags.isInterstitialEnabled()) {
            AdService.getInstance().loadInterstitial(this, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdLoadCallback(2))
        }

        // The callback receives an untyped item and casts it to ZipperModel. The cast holds
        // because zipperList is the only data given to this adapter; any other item type would
        // throw ClassCastException.
        val adapter = ThemeZipperAdapter(1) {item -> displayDetail(item as ZipperModel)}

        binding.backgroundList.setAdapter( adapter )
        adapter.setItems(zipperList)
    }

    fun loadBannerAd() {
        val bannerContainer = binding.bannerFrame

        // Clearing first keeps repeated calls from stacking several banner layouts inside the same
        // container.
        bannerContainer.removeAllViews()

        // Inflate the banner control layout
        val adView = LayoutInflater.from(this)
            .inflate(R.layout.layout_banner_control, bannerContainer, false)

        bannerContainer.addView(adView)

        // Check if the banner ad is enabled
        val isBannerEnabled = RemoteFlags.isBannerWallpaperEnabled()

        // The banner needs both a live network and the remote flag. If either fails, the
        // placeholder just added is removed again and the frame stays empty. The load call passes
        // only the activity and a unit id, with no container.
        if (NetworkUtils.isNetworkAvailable(this) && isBannerEnabled) {
            AdService.getInstance().loadBanner(
                this,
                "YOUR_BANNER_AD_UNIT_ID"
            )

        } else {
            bannerContainer.removeAllViews()
        }
    }

    /**
     * It is registered in a field initializer so it exists before the activity reaches STARTED, as
     * AndroidX requires. The empty callback discards whatever ZipperDetailActivity returns,
     * including the RESULT_OK it sets on back.
     */
    val resultLauncher =
        registerForActivityResult(StartActivityForResult()) {}

    private fun displayDetail(item: ZipperModel) {
        // The chosen ZipperModel travels as Gson JSON in the "ZIPPER_PASS" extra.
        val intent = Intent(this@ZipperActivity, ZipperDetailActivity::class.java)
        intent.putExtra(
            "ZIPPER_PASS",
            Gson().toJson(item)
        )

        resultLauncher.launch(intent)
    }

}

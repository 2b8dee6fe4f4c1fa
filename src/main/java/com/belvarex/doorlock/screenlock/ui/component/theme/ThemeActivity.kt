/*
 * Lists the built-in themes, opens a detail screen for the one tapped and shows a banner ad above
 * or below the list. The init block fills themes with sixteen ThemeModel entries while the
 * activity is being constructed, before any lifecycle callback, so setupThemeList later hands a
 * complete list to ThemeZipperAdapter. A tap turns the chosen ThemeModel into JSON and launches
 * ThemeDetailActivity through activityLauncher, which ignores the result. setupContent handles the
 * banner, and setupListeners wires the back button, may preload an interstitial and builds the
 * list.
 */
package com.belvarex.doorlock.screenlock.ui.component.theme

import app.theme.adapter.ThemeZipperAdapter
import app.ads2.AdLoadCallback
import app.ads2.RemoteFlags
import adloader.AdService
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.google.gson.Gson
import com.belvarex.doorlock.screenlock.R
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.databinding.RecyclerFrameBaseBinding
import cd.ThemeModel
import network.NetworkUtils

class ThemeActivity : BaseActivity<RecyclerFrameBaseBinding>() {

    companion object {
        /**
         * Passed unchanged as ThemeZipperAdapter's constructor argument in setupThemeList.
         */
        const val DEFAULT_POSITION = 0
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity reaches STARTED; the empty callback discards whatever ThemeDetailActivity returns.
     */
    val activityLauncher = registerForActivityResult(StartActivityForResult()) {
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_theme
    }

    /**
     * Only defers to the superclass; neither the list nor the banner is refreshed on resume.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun setupContent() {
        loadBanner()
    }

    /**
     * Must stay above the init block: Kotlin runs property initializers and init blocks in source
     * order, so declaring it after init would make the add calls hit an uninitialized field.
     */
    val themes = java.util.ArrayList<ThemeModel>()

    override fun setupListeners() {
        ViewUtils.setDebouncedClickListener(getBinding().icBack) {
            finish()
        }
        // The interstitial is only preloaded when the remote flag is on; nothing in this class
        // shows it.
        if (RemoteFlags.isInterThemeEnabled()) {
            AdService.getInstance().loadInterstitial(
                this, "YOUR_INTERSTITIAL_AD_UNIT_ID", AdLoadCallback(2))
        }
        setupThemeList()
    }

    fun setupThemeList() {
        // The click lambda receives the tapped ThemeModel; Gson turns it into a JSON string under
        // THEME_PASS, the key ThemeDetailActivity reads back with Gson.
        val adapter = ThemeZipperAdapter(DEFAULT_POSITION) { theme ->
            activityLauncher.launch(
                Intent(this, ThemeDetailActivity::class.java)
                    .putExtra("THEME_PASS", Gson().toJson(theme))
            )
        }
        getBinding().rvList.adapter = adapter

        // Passes the themes field, which by now holds all sixteen entries from init.
        adapter.setItems(themes)

    }

    fun loadBanner() {
        // Clearing first keeps repeated calls from stacking several banner layouts in the frame.
        getBinding().frBanner.removeAllViews()
        // Inflated with attachToRoot false so the frame's layout params apply without attaching
        // it; addView then attaches it once.
        val bannerView = LayoutInflater.from(this)
            .inflate(R.layout.layout_banner_control, getBinding().frBanner, false)
        getBinding().frBanner.addView(bannerView)
        val bannerContainer = getBinding().frBanner
        val bannerEnabled = RemoteFlags.isBannerWallpaperEnabled()
        // The banner is only requested when online and enabled remotely
        if (NetworkUtils.isNetworkAvailable(this) && bannerEnabled) {
            AdService.getInstance().loadBanner(
                this,
                "YOUR_BANNER_AD_UNIT_ID"
            )
        } else {
            // Removes the placeholder just added, so when offline or with the flag off the frame
            // ends up empty.
            bannerContainer.removeAllViews()
        }
    }

    init {
        // Each entry passes two colors, three drawables and a string in the same argument order;
        // drawable suffixes run 1 to 16 in list order, so adapter position 4 uses
        // bg_circle_number_5, bg_dot_5 and theme_5.
        themes.add(
            ThemeModel(
                Color.parseColor("#CC210F00"),
                R.drawable.bg_circle_number,
                Color.parseColor("#FE9E53"),
                "Default",
                R.drawable.bg_dot,
                R.drawable.theme_1
            )
        )
        // Color.parseColor reads eight-digit strings as #AARRGGBB, so every first color here has
        // alpha 0xCC, 204 of 255 or about 80% opaque; this entry repeats the first one's colors
        // and string and differs only in its drawables.
        themes.add(
            ThemeModel(
                Color.parseColor("#CC210F00"),
                R.drawable.bg_circle_number_2,
                Color.parseColor("#FE9E53"),
                "Default",
                R.drawable.bg_dot_2,
                R.drawable.theme_2
            )
        )
        themes.add(
            ThemeModel(
                Color.parseColor("#CC4D3D2E"),
                R.drawable.bg_circle_number_3,
                Color.parseColor("#FFFFFF"),
                "Default",
                R.drawable.bg_dot_3,
                R.drawable.theme_3
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CC14151B"),
                R.drawable.bg_circle_number_4,
                Color.parseColor("#FFFFFF"),
                "Default",
                R.drawable.bg_dot_4,
                R.drawable.theme_4
            )
        )

        // The string argument is one of Default, Vertical or Horizontal across the list; this is
        // the first Vertical entry.
        themes.add(
            ThemeModel(
                Color.parseColor("#CC3F3F3F"),
                R.drawable.bg_circle_number_5,
                Color.parseColor("#9AEBFF"),
                "Vertical",
                R.drawable.bg_dot_5,
                R.drawable.theme_5
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CC367D89"),
                R.drawable.bg_circle_number_6,
                Color.parseColor("#9AEBFF"),
                "Default",
                R.drawable.bg_dot_6,
                R.drawable.theme_6
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CC772B0A"),
                R.drawable.bg_circle_number_7,
                Color.parseColor("#FFE2A4"),
                "Default",
                R.drawable.bg_dot_7,
                R.drawable.theme_7
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CC772B0A"),
                R.drawable.bg_circle_number_8,
                Color.parseColor("#FFE2A4"),
                "Vertical",
                R.drawable.bg_dot_8,
                R.drawable.theme_8
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CC986E40"),
                R.drawable.bg_circle_number_9,
                Color.parseColor("#FE9E53"),
                "Vertical",
                R.drawable.bg_dot_9,
                R.drawable.theme_9
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CC924F35"),
                R.drawable.bg_circle_number_10,
                Color.parseColor("#FFFAA1"),
                "Vertical",
                R.drawable.bg_dot_10,
                R.drawable.theme_10
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CC3F5C6B"),
                R.drawable.bg_circle_number_11,
                Color.parseColor("#BBD9FF"),
                "Horizontal",
                R.drawable.bg_dot_11,
                R.drawable.theme_11
            )
        )
        themes.add(
            ThemeModel(
                Color.parseColor("#CCF6E6C2"),
                R.drawable.bg_circle_number_12,
                Color.parseColor("#B86703"),
                "Vertical",
                R.drawable.bg_dot_12,
                R.drawable.theme_12
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CC38747C"),
                R.drawable.bg_circle_number_13,
                Color.parseColor("#E5A15C"),
                "Horizontal",
                R.drawable.bg_dot_13,
                R.drawable.theme_13
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CCC38749"),
                R.drawable.bg_circle_number_14,
                Color.parseColor("#FFDCBC"),
                "Vertical",
                R.drawable.bg_dot_14,
                R.drawable.theme_14
            )
        )

        themes.add(
            ThemeModel(
                Color.parseColor("#CCFF5F10"),
                R.drawable.bg_circle_number_15,
                Color.parseColor("#FFDB86"),
                "Vertical",
                R.drawable.bg_dot_15,
                R.drawable.theme_15
            )
        )

        // Last of the sixteen entries, at adapter position 15.
        themes.add(
            ThemeModel(
                Color.parseColor("#CCECDEA2"),
                R.drawable.bg_circle_number_16,
                Color.parseColor("#704F2E"),
                "Horizontal",
                R.drawable.bg_dot_16,
                R.drawable.theme_16
            )
        )

    }
}

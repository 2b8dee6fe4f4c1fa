/*
 * Shows four guide pages in a ViewPager2 with margin and scale transforms, plus a banner ad
 * container below the pages. initView configures the pager, fills the adapter, registers this
 * activity as AdManager.mainListener and then calls loadAds, so later ad load or failure events
 * come back into onAdLoaded and onAdFailed. A tap on the button passes the click to
 * MultiClickListener until the last page. On the last page it writes the two onboarding flags and,
 * when AdManager.showInterstitial is set and a floor unit exists, shows an interstitial first. The
 * adsLoaded flag makes each activity instance request the banner at most once.
 */
package com.belvarex.doorlock.screenlock.ui.component.onboarding

import adloader.AdService
import app.ads2.AdEventListener
import app.ads2.AdManager
import analytics.Analytics
import android.view.View
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.wallpaper.adapter.BaseActivity
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.OnboardingBinding
import app.guide.GuideModel
import h2.GuideMarginTransformer
import app.onboarding.OnBoardingAdapter
import app.ui.click.MultiClickListener
import network.NetworkUtils
import transformer.ScalePageTransformer
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity

/**
 * Onboarding pager. Its button advances one page at a time; on the last page it marks onboarding
 * done and opens MainActivity, first showing an interstitial when one is enabled and available.
 */
class OnBoardingActivity : BaseActivity<OnboardingBinding>(), AdEventListener {
    /**
     * Public, and refreshed from the pager at the start of every tap, so it only holds the page
     * index read at the latest tap.
     */
    var currentPage: Int = DEFAULT_PAGE_INDEX
    /**
     * Set only after showBanner is requested, not when it succeeds. The offline path leaves it
     * false, so a later onAdLoaded can still request the banner.
     */
    private var adsLoaded = false
    private var adapter: OnBoardingAdapter? = null

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Visibility depends only on whether nativePermission is non-null at the time of the failure,
     * not on whether a banner was actually shown.
     */
    override fun onAdFailed() {
        if (AdManager.nativePermission != null) {
            // show the ad container
            ViewUtils.visible(binding.frAds)
        } else {
            // hide the ad container
            ViewUtils.gone(binding.frAds)
        }
    }

    /**
     * Goes through loadAds, so the online check and the adsLoaded guard still apply to this
     * callback.
     */
    override fun onAdLoaded() {
        loadAds()
    }

    override val layoutResId: Int
        get() = R.layout.activity_onboarding

    override fun initView() {
        binding.pageTitleText.text = getString(R.string.next)
        adapter = OnBoardingAdapter()
        binding.pager.adapter = adapter
        // Clipping is off so pages moved by the transformers can draw outside the pager's padding.
        binding.pager.clipToPadding = false
        binding.pager.clipChildren = false
        // With four pages, a limit of 4 keeps every page's view bound.
        binding.pager.offscreenPageLimit = 4
        // Child 0 of a ViewPager2 is its internal RecyclerView, which is where the overscroll
        // effect is drawn.
        binding.pager.getChildAt(0).overScrollMode = View.OVER_SCROLL_ALWAYS
        // Transformers run in the order they are added, margin first and then scale.
        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(GuideMarginTransformer())
        compositePageTransformer.addTransformer(ScalePageTransformer())
        binding.pager.setPageTransformer(compositePageTransformer)
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        val listGuide = listOf(
            GuideModel(
                R.drawable.ic_onboarding_1,
                R.string.title_ob_1,
                R.string.sub_title_ob_1
            ),
            GuideModel(
                R.drawable.ic_onboarding_2,
                R.string.title_ob_2,
                R.string.sub_title_ob_2
            ),
            GuideModel(
                R.drawable.ic_onboarding_3,
                R.string.title_ob_3,
                R.string.sub_title_ob_3
            ),
            GuideModel(
                R.drawable.ic_onboarding_4,
                R.string.title_ob_4,
                R.string.sub_title_ob_4
            )
        )

        // Clearing before adding prevents duplicate pages if initView runs again. The last-page
        // test in initListener uses the resulting itemCount.
        adapter?.let {
            it.dataList.clear()
            it.dataList.addAll(listGuide)
            it.notifyDataSetChanged()
        }
        // The listener is registered before loadAds, so ad events that arrive after this first
        // attempt still reach this activity.
        AdManager.mainListener = this
        loadAds()
    }

    override fun initListener() {
        binding.pageTitleText.setOnClickListener {
            currentPage = binding.pager.currentItem
            // With itemCount 4, index 2 gives 3 < 4 and stays in the pager. Index 3 gives 4 < 4,
            // which is false, so it finishes. A null adapter counts as 0, so every tap finishes.
            if (currentPage + 1 < (adapter?.itemCount ?: 0)) {
                MultiClickListener(this, 10).onClick(it)
            } else {
                // The flags are saved before any ad is shown, so they persist even if the ad
                // callback never runs.
                PrefHelper.putBoolean("key_on_boarding_flow", true)
                PrefHelper.putBoolean("is_start_on_boarding", false)
                // Of the three branches, only the interstitial branch defers the click hand-off
                // and finish() until the ad callback.
                if (AdManager.showInterstitial) {
                    if (AdManager.interstitialFloor != null) {
                        // This analytics event is recorded only when an interstitial is actually
                        // attempted.
                        Analytics.getInstance().track(HashMap<String, Any?>().apply {
                            set("screenName", "OnBoardingFragment")
                        }, "ad_onboarding_showed")
                        AdService.getInstance()
                            .showInterstitial(this, AdManager.interstitialFloor) {
                                // Navigation happens inside the ad callback, so MainActivity is
                                // opened only from there on this path.
                                MultiClickListener(this, 10).onClick(binding.pageTitleText)
                                finish()
                            }
                    } else {
                        MultiClickListener(this, 10).onClick(binding.pageTitleText)
                        finish()
                    }
                } else {
                    MultiClickListener(this, 10).onClick(binding.pageTitleText)
                    finish()
                }
            }
        }
    }

    private fun loadAds() {
        // When offline, the container is hidden and adsLoaded stays false, so the banner can be
        // requested later.
        if (!NetworkUtils.isOnline(this)) {
            ViewUtils.gone(binding.frAds)
            return
        }
        if (!adsLoaded) {
            ViewUtils.visible(binding.frAds)
            if (AdManager.nativePermission != null) {
                AdService.getInstance().showBanner(
                    this,
                    AdManager.nativePermission,
                    binding.frAds,
                    binding.adsShimmer.shimmerFrameLayout
                )
                adsLoaded = true
            } else {
                ViewUtils.gone(binding.frAds)
            }
        }
    }
}

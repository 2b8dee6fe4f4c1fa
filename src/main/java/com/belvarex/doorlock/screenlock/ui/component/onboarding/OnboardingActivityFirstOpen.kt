/*
 * Runs the first-launch onboarding as fragment pages supplied by OnBoardingPagerAdapter. initView
 * reads the remote flag on_inter_onboarding. When that flag is true, it preloads an interstitial
 * whose loaded callback does nothing. A page-change callback restarts a MultiCountDownTimer on the
 * ad page. On the finish page it saves the onboarding flags and calls openAndFinish. Back press
 * calls finishAffinity instead of moving back a page.
 */
package com.belvarex.doorlock.screenlock.ui.component.onboarding

import adloader.AdService
import adcallback.AdCallback
import app.ads2.RemoteFlags
import androidx.viewpager2.widget.ViewPager2
import app.wallpaper.adapter.BaseActivity
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.IntroPagerBinding
import intro.OnBoardingPagerAdapter
import app.lock.MultiCountDownTimer
import admodel.InterstitialAd
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity

/**
 * First-launch onboarding. Reaching the finish page saves the onboarding flags and replaces this
 * screen with MainActivity.
 */
open class OnboardingActivityFirstOpen : BaseActivity<IntroPagerBinding>() {
    private var adapter: OnBoardingPagerAdapter? = null
    /**
     * Holds only the timer for the current visit to the ad page. It is cancelled on every page
     * change, so at most one timer runs.
     */
    private var adPageTimer: MultiCountDownTimer? = null

    override val layoutResId: Int
        get() = R.layout.activity_on_boarding_2

    override fun onBackPressed() {
        // finishAffinity closes this activity and those below it in the task with the same
        // affinity, so back leaves the flow instead of going to the previous page.
        finishAffinity()
    }

    override fun initView() {
        // Defaults to false, so an unfetched config or an exception from getBoolean skips the
        // preload.
        var onInterOnBoarding = false
        try {
            if (RemoteFlags.fetched) {
                onInterOnBoarding =
                    RemoteFlags.remoteConfig.getBoolean("on_inter_onboarding")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (onInterOnBoarding) {
            AdService.getInstance().loadInterstitial(this, "ca-app-pub-0000000000000000/0000000000",
                object : AdCallback() {
                    override fun onInterstitialLoaded(interstitialAd: InterstitialAd?) {
                    }
                })
        }
        adapter = OnBoardingPagerAdapter(supportFragmentManager, lifecycle, this)
        binding.introPager.adapter = adapter
        binding.introPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The ad page has no button: after 5 s its timer moves on to the next page.
                adPageTimer?.cancel()
                if (position == OnBoardingPagerAdapter.AD_FRAGMENT) {
                    adPageTimer = MultiCountDownTimer(this@OnboardingActivityFirstOpen).also { it.start() }
                }
                // Writes the same two keys and values as OnBoardingActivity's last-page path
                // before the screen is replaced.
                if (position == OnBoardingPagerAdapter.FINISH_FRAGMENT) {
                    PrefHelper.putBoolean("key_on_boarding_flow", true)
                    PrefHelper.putBoolean("is_start_on_boarding", false)

                    openAndFinish(MainActivity::class.java)

                }
            }
        })
    }


}

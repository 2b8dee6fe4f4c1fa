package zc

import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity

/**
 * The splash interstitial's callback: when the ad flow ends (closed, failed, timed out or no ad
 * at all) the splash moves on to the next screen. Kind 0 is the flow started by
 * SplashActivity.showAdThenNavigate, kind 1 the ad shown on resume; both end the same way.
 */
class SplashAdCallback(val activity: SplashActivity, val kind: Int) : adcallback.AdCallback() {

    override fun onNextAction() {
        activity.openNextScreen()
    }
}

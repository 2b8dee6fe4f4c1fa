package zc

import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity

/**
 * The splash interstitial's callback: when the ad flow ends (closed, failed, timed out or no ad
 * at all) the splash moves on to the next screen, for the flow started by
 * SplashActivity.showAdThenNavigate and for the ad shown on resume alike.
 */
class SplashAdCallback(val activity: SplashActivity) : adcallback.AdCallback() {

    override fun onNextAction() {
        activity.openNextScreen()
    }
}

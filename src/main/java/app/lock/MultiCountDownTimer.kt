/*
 * Runs one of four countdowns, picked by the host constructor used, and dispatches onTick and
 * onFinish by that mode. Mode 0 shows a wrong-password countdown on the lock service for 30 s,
 * posting ActionEvent 1 on each tick and ActionEvent 2 at the end. Mode 1 advances the onboarding
 * pager after 5 s, and mode 2 drives splash ad navigation. Mode 3 closes ApplyActivity with an
 * error if its download dialog is still open after 8 s. The host is stored as a ContextWrapper and
 * cast back per mode, so the mode and host type always match; callers must call start().
 */
package app.lock

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.os.CountDownTimer
import android.util.Log
import android.widget.Toast
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.ui.component.onboarding.OnboardingActivityFirstOpen
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.ApplyActivity
import zb.ActionEvent

class MultiCountDownTimer private constructor(
    private val mode: Int,
    private val context: ContextWrapper,
    millisInFuture: Long,
    countDownInterval: Long,
): CountDownTimer(millisInFuture, countDownInterval) {

    /**
     * Mode 0 ticks every 500 ms over 30 s, so the shown seconds are refreshed twice per second.
     */
    constructor(host: ScreenLockService) : this(
        0,
        host,
        30000L,
        500L
    )
    constructor(host: OnboardingActivityFirstOpen) : this(
        1,
        host,
        5000L,
        1000L
    )
    /**
     * Mode 2 ticks every 100 ms over 6.5 s, so onTick notices quickly once the splash ad is
     * showing.
     */
    constructor(host: SplashActivity) : this(
        2,
        host,
        6500L,
        100L
    )
    constructor(host: ApplyActivity) : this(
        3,
        host,
        8000L,
        1000L
    )

    override fun onFinish() {
        when (mode) {
            0 -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(ActionEvent(2))
                var lockScreenService = context as ScreenLockService
                // The fail count and password mode are only updated while the lock overlay binding
                // exists.
                if(lockScreenService.binding != null){
                    lockScreenService.failCount = 4
                    lockScreenService.updatePasswordMode()
                }
            }
            1 -> {
                var onboard = context as OnboardingActivityFirstOpen
                val introPager = onboard.binding.introPager
                // Each finished timer advances the pager by exactly one page.
                introPager.setCurrentItem(introPager.getCurrentItem() + 1)
            }
            2 -> {
                var activity = context as SplashActivity
                // While an ad is showing, onTick handles navigation; otherwise navigation happens
                // here when time runs out.
                if (!activity.adShowing) {
                    SplashActivity.showAdThenNavigate(activity)
                }
            }
            else -> {
                var activity = context as ApplyActivity
                // Only when the download dialog is still open at timeout: show the error toast,
                // dismiss the dialog and finish.
                if (activity.downloadDialog.isShowing) {
                    Toast.makeText(activity, R.string.have_error, Toast.LENGTH_SHORT).show()
                    activity.downloadDialog.dismiss()
                    activity.finish()
                }
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onTick(millisUntilFinished: Long) {

        // Modes 1 and 3 do no work per tick.
        when (mode) {
            0 -> {
                org.greenrobot.eventbus.EventBus.getDefault().post(ActionEvent(1))
                var lockScreenService = context as ScreenLockService
                val binding = lockScreenService.binding
                if(binding != null){
                    // Integer division truncates, e.g. 29,600 ms left shows 29, and a tick at 500
                    // ms left shows 0.
                    val second: Long = millisUntilFinished / 1000
                    binding.tvToast.text = lockScreenService.getResources().getString(R.string.text_wrong_password_format).format(second.toString())
                    com.facebook.internal.ViewUtils.gone(binding.layoutUiLock)
                    com.facebook.internal.ViewUtils.gone(binding.indicatorDots)
                    com.facebook.internal.ViewUtils.gone(binding.icDoorHand)
                }
            }
            2 -> {
                Log.d("SplashTimer", " loadingRemoteConfig onTick == " + millisUntilFinished)
                var activity = context as SplashActivity
                if (activity.adShowing) {
                    // With the ad showing and under 5000 ms left (after about 1.5 s), it navigates
                    // and cancels, so onFinish does not run.
                    if (millisUntilFinished < 5000) {
                        SplashActivity.showAdThenNavigate(activity)
                        cancel()
                    }
                }
            }
        }
    }
}

/*
 * Reacts to a finished pattern drawn on a PatternLockView in one of two settings chosen by mode.
 * In mode 0 it guards the ScreenLockService lock screen: short patterns and wrong patterns count
 * as failures, and the right pattern unlocks and resets the counters. In any other mode it checks
 * the pattern inside ScreenLockActivity and either opens the lock options or shows an error,
 * without touching any counters. Both settings compare against the pattern string stored under
 * KEY_PATTERN_PASSWORD.
 */
package app.lock

import android.content.Intent
import android.util.Log
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.patternlockview.utils.PatternLockUtils
import com.facebook.appevents.ContextUtils
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.LockScreenBinding
import app.databinding.PatternPinLockBase
import zb.ActionEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lockscreen.actions.DelayedLockResetLambda
import com.andrognito.patternlockview.listener.PatternLockViewListener

/**
 * owner and holder are typed Any and cast per mode: in mode 0 they must be a ScreenLockService and
 * a LockScreenBinding, and otherwise a PatternPinLockBase and a ScreenLockActivity; a mismatch
 * throws ClassCastException in onComplete.
 */
class PatternLockListener(
    private val owner: Any,
    private val holder: Any,
    private val patternView: PatternLockView,
    private val mode: Int
) : PatternLockViewListener {

    /**
     * Only the completed pattern matters, so start, clear and progress events are ignored.
     */
    override fun onStarted() {}
    override fun onCleared() {}
    override fun onProgress(progressPattern: List<PatternLockView.Dot>?) {}

    override fun onComplete(pattern: List<PatternLockView.Dot>?) {
        when (mode) {
            0 -> {
                if (pattern == null) return
                val binding = holder as LockScreenBinding
                val service = owner as ScreenLockService
                // A pattern of fewer than four dots is rejected before any comparison and still
                // counts against both failure counters.
                if (pattern.size < 4) {
                    service.failCount++
                    service.attemptCount++
                    ContextUtils.showToast(service, R.string.text_set_dots)
                    service.showError(
                        patternView.getResources().getString(R.string.text_set_dots)
                    )
                    // Clearing is launched as a coroutine on the main dispatcher rather than done
                    // inline in this callback.
                    CoroutineScope(Dispatchers.Main).launch {
                        clearPattern(service)
                    }
                    // Take an intruder selfie once the configured number of failed attempts is reached
                    if (service.attemptCount == service.intruderCount && PrefHelper.getBoolean(
                            "SETTINGS_INTRUDER_SELFIE",
                            false
                        )
                    ) {
                        Log.e(
                            "ScreenLockService",
                            "onComplete: TAKE_PICTURE"
                        )
                        EventBus.getDefault()
                            .post(ActionEvent(3))
                        service.attemptCount = 0
                    }
                    // This branch only records the intruder and broadcasts at five failures;
                    // unlike the wrong-pattern branch, it leaves the pattern view visible.
                    if (service.failCount == 5) {
                        ScreenLockService.recordIntruder(service)
                        val intent = Intent()
                        intent.setAction("ACTION_COUNTDOWN_WRONG")
                        service.sendBroadcast(intent)
                    }
                } else if (PrefHelper.getString(
                        "KEY_PATTERN_PASSWORD",
                        "03678"
                    ) == PatternLockUtils.patternToString(binding.patternLockView, pattern)
                ) {
                    // Reached when the drawn pattern, serialized against binding.patternLockView,
                    // equals the stored string; 03678 is used when none was saved.
                    service.animateUnlock(false)
                    binding.patternLockView.clearPattern()
                    service.attemptCount = 0
                    service.failCount = 0
                } else {
                    ContextUtils.showToast(service, R.string.text_wrong_password)
                    service.showError(
                        patternView.getResources().getString(R.string.wrong_pattern)
                    )
                    CoroutineScope(Dispatchers.Main).launch {
                        clearPattern(service)
                    }
                    // The counters rise only after the error is shown and the clear is launched;
                    // attemptCount is then compared with the service's intruderCount.
                    service.failCount++
                    service.attemptCount++
                    if (service.attemptCount == service.intruderCount && PrefHelper.getBoolean(
                            "SETTINGS_INTRUDER_SELFIE",
                            false
                        )
                    ) {
                        Log.e(
                            "ScreenLockService",
                            "onComplete: TAKE_PICTURE"
                        )
                        EventBus.getDefault()
                            .post(ActionEvent(3))
                        service.attemptCount = 0
                    }
                    // On exactly the fifth failure, the pattern view is hidden in addition to
                    // recording the intruder and broadcasting ACTION_COUNTDOWN_WRONG.
                    if (service.failCount == 5) {
                        ScreenLockService.recordIntruder(service)
                        ViewUtils.gone(binding.patternLockView)
                        service.sendBroadcast(Intent("ACTION_COUNTDOWN_WRONG"))
                    }
                }
            }
            else -> {
                if (pattern == null) return
                val patternPin = owner as PatternPinLockBase
                val activity = holder as ScreenLockActivity
                // Uses the same four-dot minimum as mode 0, but a match opens the lock options
                // instead of unlocking.
                if (pattern.size >= 4) {
                    if (PatternLockUtils.patternToString(
                            patternPin.patternLockView,
                            pattern
                        ) == PrefHelper.getString("KEY_PATTERN_PASSWORD", "03678")
                    ) {
                        ScreenLockActivity.openLockOptions(activity)
                    } else {
                        ScreenLockActivity.showWrongInput(
                            activity,
                            patternView.getResources().getString(R.string.wrong_pattern)
                        )
                    }
                } else {
                    ScreenLockActivity.showWrongInput(
                        activity,
                        patternView.getResources().getString(R.string.text_set_dots)
                    )
                }
                // Launched after every outcome in this mode, success included, so the delayed
                // reset follows both a match and an error.
                CoroutineScope(Dispatchers.Main).launch {
                    DelayedLockResetLambda(activity).invoke()
                }
            }
        }
    }
}

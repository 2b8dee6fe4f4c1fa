/*
 * Receives PIN-pad and ready events and routes them by mode to one of three owners. Mode 0 guards
 * the ScreenLockService lock screen, updating its failCount and attemptCount the same way the dot
 * and pattern handlers do. Mode 1 checks a PIN inside ScreenLockActivity and opens its lock
 * options. Any other mode drives the two-step PIN setup in SetupPinPasswordActivity, where the
 * first entry is kept in the activity's password field until a second entry confirms it.
 * onPinChange and onEmpty keep the owner's hasPinInput flag in step with the pad for modes 0 and
 * 1.
 */
package app.lock

import android.app.Activity
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import com.facebook.appevents.ContextUtils
import com.facebook.internal.ViewUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPinPasswordActivity
import com.belvarex.doorlock.screenlock.ui.component.qa.QuestionActivity
import com.belvarex.doorlock.screenlock.ui.component.zipper.ZipperScreenLockActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import app.databinding.PinLockBindingBase
import zb.ActionEvent
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lockscreen.actions.DelayedPinResetLambda
import com.andrognito.pinlockview.PinLockListener
import app.setup.runPinClear
import app.setup.runPinColorReset
import listener.ReadyListener

/**
 * owner is cast according to mode in every callback, so the mode and the owner type must agree or
 * the cast throws ClassCastException; onReady treats every nonzero mode as a
 * ZipperScreenLockActivity.
 */
class ScreenLockCallback(private val owner: ContextWrapper, private val mode: Int) :
    PinLockListener, ReadyListener {
    override fun onReady() {
        when (mode) {
            0 -> {
                val binding = (owner as ScreenLockService).binding
                // Both the binding and its zipper view may be null, and if either is null nothing
                // is hidden.
                if (binding != null) {
                    binding.zipperView?.let {
                        ViewUtils.gone(it)
                    }
                }
            }
            else -> (owner as ZipperScreenLockActivity).zipperView.visibility = View.GONE
        }
    }

    override fun onComplete(pin: String?) {
        when (mode) {
            0 -> {
                val service = owner as ScreenLockService
                if (pin != null) {
                    // A null PIN is ignored entirely; otherwise it is compared with the stored
                    // PIN, falling back to 0123 when none was saved.
                    if (PrefHelper.getString("KEY_PIN_PASSWORD", "0123") == pin) {
                        service.animateUnlock(false)
                        CoroutineScope(Dispatchers.Main).launch {
                            clearPin(service)
                        }
                        service.failCount = 0
                        service.attemptCount = 0
                    } else {
                        ContextUtils.showToast(
                            service,
                            R.string.text_wrong_password
                        )
                        service.showError(service.resources.getString(R.string.text_wrong_password))
                        CoroutineScope(Dispatchers.Main).launch {
                            clearPin(service)
                        }
                        // Both counters rise after the error is shown and the clear is launched;
                        // attemptCount feeds the selfie check and is reset by it, while failCount
                        // keeps climbing.
                        service.failCount++
                        service.attemptCount++
                        // Take an intruder selfie once the configured number of failed attempts is reached
                        if (service.attemptCount == service.intruderCount && PrefHelper.getBoolean(
                                "SETTINGS_INTRUDER_SELFIE",
                                false
                            )
                        ) {
                            Log.e(
                                "ScreenLockService",
                                "onComplete 3: TAKE_PICTURE"
                            )
                            EventBus.getDefault()
                                .post(
                                    ActionEvent(
                                        3
                                    )
                                )
                            service.attemptCount = 0
                        }
                        // Equality means the intruder record and the ACTION_COUNTDOWN_WRONG
                        // broadcast fire only when the count lands exactly on 5.
                        if (service.failCount == 5) {
                            ScreenLockService.recordIntruder(service)
                            service.sendBroadcast(Intent("ACTION_COUNTDOWN_WRONG"))
                        }
                    }
                }
            }
            1 -> {
                val activity = owner as ScreenLockActivity
                if (pin != null) {
                    if (PrefHelper.getString(
                            "KEY_PIN_PASSWORD",
                            "0123"
                        ) == pin
                    ) {
                        // The pad is reset on both outcomes in this mode, and no failure counters
                        // are kept here.
                        CoroutineScope(Dispatchers.Main).launch {
                            DelayedPinResetLambda(activity).invoke()
                        }
                        ScreenLockActivity.openLockOptions(activity)
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            DelayedPinResetLambda(activity).invoke()
                        }
                        ScreenLockActivity.showWrongInput(
                            activity,
                            activity.resources.getString(R.string.text_wrong_password)
                        )
                    }
                }
            }
            else -> {
                val activity = owner as SetupPinPasswordActivity
                if (pin != null) {
                    // An empty password field marks the first entry. For example, typing 1234
                    // stores 1234, retitles the screen to ask for confirmation and shows the reset
                    // text, with nothing saved to preferences yet.
                    if (activity.password == "") {
                        CoroutineScope(Dispatchers.Main).launch {
                            runPinClear(activity)
                        }
                        activity.password = pin
                        (activity.getBinding() as PinLockBindingBase).titleText.text =
                            activity.resources.getString(R.string.confirm_pin)
                        ViewUtils.visible((activity.getBinding() as PinLockBindingBase).resetText)
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            runPinClear(activity)
                        }
                        // On the second entry the pad is cleared first, then the new PIN is
                        // compared with the one kept from the first entry.
                        if (activity.password == pin) {
                            // When KEY_SET_QA already holds a value, the PIN and lock type are
                            // saved here and the activity returns RESULT_OK.
                            if (PrefHelper.getString("KEY_SET_QA", "") != "") {
                                PrefHelper.putString(
                                    "DEFAULT_TYPE_PASSWORD",
                                    "KEY_PIN_PASSWORD"
                                )
                                PrefHelper.putString("KEY_PIN_PASSWORD", activity.password)
                                activity.setResult(Activity.RESULT_OK)
                                activity.finish()
                            } else {
                                // Otherwise nothing is saved yet: the PIN and its type travel as
                                // extras to QuestionActivity, and this activity finishes without
                                // setting a result.
                                val password = activity.password
                                val intent = Intent(activity, QuestionActivity::class.java)
                                intent.putExtra(
                                    "key_tracking_screen_from",
                                    "SetupPinPasswordActivity"
                                )
                                intent.putExtra("QA_TYPE", "KEY_PIN_PASSWORD")
                                intent.putExtra("QA_TYPE_PASS_SAVE", password)
                                activity.startActivity(intent)
                                activity.finish()
                            }
                        } else {
                            (activity.getBinding() as PinLockBindingBase).titleText.text =
                                activity.resources.getString(R.string.password_not_match)
                            (activity.getBinding() as PinLockBindingBase).titleText.setTextColor(
                                Color.RED
                            )
                            // On a mismatch the title turns red and shakes, and activity.password
                            // is kept. For example, after 1234 and then 1243, the next entry is
                            // again compared with 1234.
                            val loadAnimation = AnimationUtils.loadAnimation(
                                activity,
                                R.anim.shake
                            )
                            (activity.getBinding() as PinLockBindingBase).titleText.startAnimation(
                                loadAnimation
                            )
                            CoroutineScope(Dispatchers.Main).launch {
                                runPinColorReset(activity)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A positive length marks the owner as holding partial input; this callback never sets the
     * flag back to false, which is left to onEmpty.
     */
    override fun onPinChange(pinLength: Int, intermediatePin: String?) {
        when (mode) {
            0 -> {
                if (pinLength > 0) {
                    (owner as ScreenLockService).hasPinInput = true
                }
            }
            1 -> {
                if (pinLength > 0) {
                    (owner as ScreenLockActivity).hasPinInput = true
                }
            }
        }
    }

    /**
     * Clears hasPinInput for modes 0 and 1; other modes keep no such flag.
     */
    override fun onEmpty() {
        when (mode) {
            0 -> (owner as ScreenLockService).hasPinInput = false
            1 -> (owner as ScreenLockActivity).hasPinInput = false
        }
    }
}

/*
 * Receives broadcasts for the screen lock service and handles them according to the mode given at
 * construction. Mode 0 reacts to screen and unlock events only on a device with a secure lock.
 * While the system keyguard is up it posts ActionEvent 4; otherwise it starts the overlay
 * EmptyActivity. Mode 1 maps app-internal action strings to service updates such as theme,
 * fingerprint, sound, haptics and the wrong-password countdown. The default branch removes the
 * overlay on screen off and shows it again on screen on. Both mode 0 and the default branch act
 * only when the ENABLE_LOCK preference is true, while mode 1 is not gated by it.
 */
package app.lock

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.ads.td.admob.AppOpenManager
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.ui.component.overlay.EmptyActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import ib.ServiceKeepAlive
import zb.ActionEvent

class ScreenLockReceiver(
    private val service: ScreenLockService,
    private val mode: Int
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        when (mode) {
            0 -> {
                // Mode 0 requires a non-null intent and context, enforced with the not-null
                // assertions.
                val intentAction: String? = intent!!.action
                val keyguardManager = context!!.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    val serviceKeyguardManager = service.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                    // isDeviceSecure exists from API 23 (M); older releases fall back to checking
                    // the secure settings for an enabled lock pattern.
                    val isSecure = when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> serviceKeyguardManager.isDeviceSecure
                        else -> {
                            Settings.Secure.getInt(service.contentResolver, Settings.Secure.LOCK_PATTERN_ENABLED, 0) == 1 ||
                                    Settings.Secure.getInt(service.contentResolver, "lock_pattern_visible_pattern", 0) == 1
                        }
                    }
                    // Nothing happens unless the device has a secure lock.
                    if (isSecure) {
                        if (intentAction != null
                        ) {
                            when (intentAction) {
                                Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT -> {
                                    // inKeyguardRestrictedInputMode is true while the system
                                    // keyguard is shown; then only an event is posted, and after
                                    // the keyguard is gone the overlay activity starts instead.
                                    if (keyguardManager.inKeyguardRestrictedInputMode()) {
                                        android.util.Log.d("HHH", "off")
                                        if (PrefHelper.getBoolean("ENABLE_LOCK", false)) {
                                            org.greenrobot.eventbus.EventBus.getDefault().post(ActionEvent(4))
                                        }
                                    } else {
                                        android.util.Log.d("HHH", "on")
                                        if (PrefHelper.getBoolean("ENABLE_LOCK", false)) {
                                            // EmptyActivity is excluded from the app-open ad
                                            // manager before the service starts it.
                                            AppOpenManager.getInstance().disableForActivity(EmptyActivity::class.java)
                                            service.startEmptyActivity()
                                        }
                                    }
                                }
                            }
                        }
                    }
            }
            1 -> {
                // A null intent and any action not listed here are ignored.
                intent?.let {
                    when (it.action) {
                        "ACTION_BACK_CHANGE_THEME" -> {
                            service.showLockScreen()
                        }
                        "SETTING_FINGERPRINT" -> {
                            service.updateFingerprintVisibility()
                        }
                        "SETTING_LOCK_APP" -> {
                            PrefHelper.getBoolean("SETTINGS_APP_LOCK", true)
                        }
                        "SETTING_LOCK_APP_NEW" -> {
                        }
                        "ACTION_CHANGE_THEME" -> {
                            service.applyTheme()
                        }
                        "ACTIVITY_EMPTY_SHOW_LOCK" -> {
                        }
                        "ACTIVITY_EMPTY_TOAST" -> {
                            //Show toast
                            service.showError(
                                service.resources.getString(R.string.finger_print_not_match)
                            )
                        }
                        "ACTIVITY_EMPTY_STOP" -> {
                            //destroy empty activity
                            service.removeOverlay()
                        }
                        "SETTING_INTRUDER_SELFIE" -> {
                            service.loadIntruderSettings()
                        }
                        "SETTING_HIDE_DRAW_PATTERN" -> {
                            // Re-reads SETTINGS_HIDE_PATTERN_DRAW_PATH, defaulting to false, into
                            // the service.
                            service.hidePatternPath =
                                PrefHelper.getBoolean("SETTINGS_HIDE_PATTERN_DRAW_PATH", false)
                        }
                        "ACTION_COUNTDOWN_WRONG" -> {
                            // Builds a mode 0 timer (30 s, 500 ms ticks) and stores it on the
                            // service; start() returns the same timer.
                            service.countDownTimer = MultiCountDownTimer(
                                service
                            ).start()
                        }
                        "ACTION_CHANGE_DB_APP_LOCK" -> {
                        }
                        "SETTING_RANDOM_KEY_BOARD" -> {
                        }
                        "ACTION_FINGERPRINT_UNLOCK" -> {
                            // A successful fingerprint match triggers the service's unlock
                            // animation.
                            service.animateUnlock(false)
                        }
                        "SETTING_VIBRATE" -> {
                            // Haptic feedback defaults to on when SETTINGS_VIBRATE has never been
                            // set.
                            service.tactileFeedback = PrefHelper.getBoolean("SETTINGS_VIBRATE", true)
                        }
                        "SETTING_CHANGE_TYPE_PASSWORD" -> {
                        }
                        "ACTION_CHANGE_SOUND" -> {
                            // Reloads the sound setup after the sound choice changes.
                            service.initSound()
                        }
                        "ACTION_CHANGE_ZIPPER" -> {
                            service.applyZipper()
                        }
                    }
                }
            }
            else -> {
                // The default branch needs both arguments non-null and ENABLE_LOCK true; otherwise
                // the broadcast is ignored.
                if (context != null && intent != null && PrefHelper.getBoolean("ENABLE_LOCK", false)
                ) {
                    val action = intent.action

                    if (action != null) {
                        when (action) {
                            Intent.ACTION_SCREEN_OFF -> {
                                android.util.Log.d("ScreenLockService", "ACTION_SCREEN_OFF")

                                // On screen off, the lock views are set up first and the current
                                // overlay is removed afterwards.
                                service.apply {
                                    setupLockViews()
                                    removeOverlay()
                                }

                            }
                            Intent.ACTION_SCREEN_ON -> {
                                android.util.Log.d("ScreenLockService", "ACTION_SCREEN_ON")

                                // On screen on, the lock screen is shown, then ScreenLockService
                                // is started and the keep-alive helper is told the screen is on.
                                service.apply {
                                    showLockScreen()

                                    com.facebook.appevents.ServiceUtils.startService(
                                        context,
                                        ScreenLockService::class.java
                                    )

                                    ServiceKeepAlive.onScreenOn(context)
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}

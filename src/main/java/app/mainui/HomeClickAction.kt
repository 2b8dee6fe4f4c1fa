/*
 * Turns a tap on a MainActivity home item into an action, using an index fixed at construction.
 * Most indices log an event and pass a MainMenuAction to MainActivity.showInterstitialThenRun,
 * while index 2 opens settings directly. Any index outside 0 to 7 toggles the door lock. That
 * toggle first needs the overlay permission, then either flips ENABLE_LOCK for a running
 * ScreenLockService or sets the lock up.
 */
package app.mainui

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import app.ads2.AdLoadCallback
import app.ads2.RemoteFlags
import adloader.AdService
import analytics.EventTracker
import com.facebook.appevents.ServiceUtils
import com.facebook.appevents.ContextUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.LockOptionActivity
import com.belvarex.doorlock.screenlock.ui.component.setting.SettingActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper

class HomeClickAction(
    val activity: MainActivity,
    val action: Int
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        handleClick()
    }

    /**
     * The home index maps to a menu index as follows: 0 to 2, 1 to 3, 3 to 4, 4 to 5, 5 to 6, 6 to
     * 7 and 7 to 8. For example, index 3 logs Home_Click_Wallpaper and passes MainMenuAction 4,
     * whose perform opens WallPaperActivity through keyguardLauncher.
     */
    fun handleClick() {
        when (action) {
            0 -> {
                EventTracker.instance.trackEvent("Home_Click_DoorTheme")
                MainActivity.showInterstitialThenRun(
                    activity,
                    MainMenuAction(activity, 2)
                )
            }

            1 -> {
                EventTracker.instance.trackEvent("Home_Click_Zipper")
                MainActivity.showInterstitialThenRun(
                    activity,
                    MainMenuAction(activity, 3)
                )
            }

            // Settings skips the interstitial and the event that the other items use, and launches
            // through keyguardLauncher at once.
            2 -> {
                activity.keyguardLauncher.launch(
                    Intent(activity, SettingActivity::class.java).apply {
                        putExtra("key_tracking_screen_from", "MainActivity")
                    }
                )
            }

            3 -> {
                EventTracker.instance.trackEvent("Home_Click_Wallpaper")
                MainActivity.showInterstitialThenRun(
                    activity,
                    MainMenuAction(activity, 4)
                )
            }

            // Unlike the other menu items, indices 4 and 5 log no event before the interstitial.
            4 -> {
                MainActivity.showInterstitialThenRun(
                    activity,
                    MainMenuAction(activity, 5)
                )
            }

            5 -> {
                MainActivity.showInterstitialThenRun(
                    activity,
                    MainMenuAction(activity, 6)
                )
            }

            6 -> {
                EventTracker.instance.trackEvent("Home_Click_FingerPrint")
                MainActivity.showInterstitialThenRun(
                    activity,
                    MainMenuAction(activity, 7)
                )
            }

            7 -> {
                // The current button label selects the event name: a label equal to the
                // set_password string logs SetPassword, and any other label logs ChangePassword.
                if (activity.binding.setPasswordText.text ==
                    activity.getString(R.string.set_password)
                ) {
                    EventTracker.instance.trackEvent("Home_Click_SetPassword")
                } else {
                    EventTracker.instance.trackEvent("Home_Click_ChangePassword")
                }
                // Menu index 8 falls into MainMenuAction's else branch, which picks
                // LockOptionActivity or ScreenLockActivity from KEY_SET_QA.
                MainActivity.showInterstitialThenRun(
                    activity,
                    MainMenuAction(activity, 8)
                )
            }

            else -> {
                EventTracker.instance.trackEvent("Home_Click_EnableDoorClock")

                // No overlay check runs below Android M. On M and later, a missing permission
                // shows permissionDialog if it exists and returns before any lock state changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !Settings.canDrawOverlays(activity)
                ) {
                    activity.permissionDialog?.show()
                    return
                }

                val isServiceRunning: Boolean = ServiceUtils.isServiceRunning(activity, ScreenLockService::class.java)

                // While the service is running, a tap only flips ENABLE_LOCK and repaints the
                // switch, background and label to match; this path neither starts nor stops the
                // service.
                if (isServiceRunning) {
                    if (!PrefHelper.getBoolean("ENABLE_LOCK", false)) {
                        PrefHelper.putBoolean("ENABLE_LOCK", true)
                        activity.binding.enableLockLayout
                            .setBackgroundResource(R.drawable.bg_item_style_1)
                        activity.binding.enableText
                            .text = activity.resources.getString(R.string.disable_door_lock)
                        activity.binding.enableSwitch
                            .setImageResource(R.drawable.ic_switch_on)
                    } else {
                        PrefHelper.putBoolean("ENABLE_LOCK", false)
                        activity.binding.enableSwitch
                            .setImageResource(R.drawable.ic_switch_off)
                        activity.binding.enableLockLayout
                            .setBackgroundResource(R.drawable.bg_item_style_disable)
                        activity.binding.enableText
                            .text = activity.resources.getString(R.string.enable_door_lock)
                    }
                    return
                }

                // When the service is not running but KEY_SET_QA is set, ScreenLockService goes to
                // ServiceUtils.startService, ENABLE_LOCK becomes true and the views show the on state.
                if (PrefHelper.getString("KEY_SET_QA", "") != "") {
                    PrefHelper.putBoolean("ENABLE_LOCK", true)
                    ServiceUtils.startService(activity, ScreenLockService::class.java)
                    activity.binding.enableSwitch
                        .setImageResource(R.drawable.ic_switch_on)
                    activity.binding.enableLockLayout
                        .setBackgroundResource(R.drawable.bg_item_style_1)
                    activity.binding.enableText
                        .text = activity.resources.getString(R.string.disable_door_lock)
                } else {
                    // ENABLE_LOCK becomes true before the user has chosen a lock option, and this
                    // path does not start ScreenLockService.
                    PrefHelper.putBoolean("ENABLE_LOCK", true)

                    val nativeLockOption = try {
                        if (RemoteFlags.isFetched) RemoteFlags.remoteConfig.getBoolean("on_native_lock_option") else false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }

                    // The native request goes out before LockOptionActivity launches, and only
                    // with on_native_lock_option on and a network available. An unfetched config
                    // or an exception counts as off.
                    if (nativeLockOption && ContextUtils.isNetworkAvailable(activity)) {
                        AdService.getInstance().loadNative(
                            activity,
                            "ca-app-pub-0000000000000000/2222222222",
                            R.layout.layout_native_lock_option,
                            AdLoadCallback(7)
                        )
                    }

                    activity.overlayPermissionLauncher.launch(
                        Intent(activity, LockOptionActivity::class.java).apply {
                            putExtra("key_tracking_screen_from", "MainActivity")
                        }
                    )
                }
            }
        }
    }
}

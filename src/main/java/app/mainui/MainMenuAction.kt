/*
 * Runs one main-menu step chosen by an index fixed at construction; HomeClickAction passes these
 * to MainActivity.showInterstitialThenRun. Index 0 opens the system new-password screen, and 1
 * requests the overlay permission. Indices 2 to 7 each open one feature screen through
 * keyguardLauncher. Any other index opens the lock setup or the lock screen through
 * overlayPermissionLauncher, depending on KEY_SET_QA.
 */
package app.mainui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.ads2.AdLoadCallback
import app.ads2.RemoteFlags
import adloader.AdService
import com.ads.td.admob.AppOpenManager
import com.facebook.appevents.ContextUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.finger.FingerPrintActivity
import com.belvarex.doorlock.screenlock.ui.component.intruder.IntruderSelfieActivity
import com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.LockOptionActivity
import com.belvarex.doorlock.screenlock.ui.component.sound.UnlockSoundActivity
import com.belvarex.doorlock.screenlock.ui.component.theme.ThemeActivity
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.WallPaperActivity
import com.belvarex.doorlock.screenlock.ui.component.zipper.activity.ZipperActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper

class MainMenuAction(val activity: MainActivity, val action: Int) : Function0<Unit> {
    override fun invoke() {
        perform()
    }

    fun perform() {
        when (action) {
            0 -> {
                activity.startActivity(Intent("android.app.action.SET_NEW_PASSWORD"))
            }
            1 -> {
                // The settings screen opens only on Android M and later, and only while the
                // overlay permission is missing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            // Request code 1111 returns the settings result to MainActivity's
                            // onActivityResult rather than to a registered launcher.
                            activity.startActivityForResult(
                                Intent(
                                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                    Uri.parse("package:${activity.packageName}")
                                ),
                                1111
                            )
                            // The PERMISSION_OVERLAY broadcast with IS_SETTING_OVERLAY true is
                            // sent right after the settings request; an exception from either call
                            // is printed and swallowed.
                            activity.sendBroadcast(
                                Intent("PERMISSION_OVERLAY").apply {
                                    putExtra("IS_SETTING_OVERLAY", true)
                                }
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // Every run of index 1 reaches this call, including when the permission is already
                // granted or the settings launch threw.
                AppOpenManager.getInstance().disableForActivity(MainActivity::class.java)
            }
            // Indices 2 to 7 differ only in the target screen. Each passes the same extra naming
            // MainActivity, and each result returns through keyguardLauncher.
            2 -> activity.keyguardLauncher.launch(
                Intent(activity, ThemeActivity::class.java).apply {
                    putExtra("key_tracking_screen_from", "MainActivity")
                }
            )
            3 -> activity.keyguardLauncher.launch(
                Intent(activity, ZipperActivity::class.java).apply {
                    putExtra("key_tracking_screen_from", "MainActivity")
                }
            )
            4 -> activity.keyguardLauncher.launch(
                Intent(activity, WallPaperActivity::class.java).apply {
                    putExtra("key_tracking_screen_from", "MainActivity")
                }
            )
            5 -> activity.keyguardLauncher.launch(
                Intent(activity, UnlockSoundActivity::class.java).apply {
                    putExtra("key_tracking_screen_from", "MainActivity")
                }
            )
            6 -> activity.keyguardLauncher.launch(
                Intent(activity, IntruderSelfieActivity::class.java).apply {
                    putExtra("key_tracking_screen_from", "MainActivity")
                }
            )
            7 -> activity.keyguardLauncher.launch(
                Intent(activity, FingerPrintActivity::class.java).apply {
                    putExtra("key_tracking_screen_from", "MainActivity")
                }
            )
            else -> {
                // An empty KEY_SET_QA leads to LockOptionActivity and a non-empty one to
                // ScreenLockActivity; HomeClickAction reaches this branch with index 8.
                if (PrefHelper.getString("KEY_SET_QA", "") == "") {
                    // This is the same guarded remote-flag read used elsewhere: an unfetched
                    // config or an exception counts as false. The native lock-option ad is
                    // therefore requested only with the flag on and a network available.
                    val nativeLockOption = try {
                        if (RemoteFlags.isFetched) RemoteFlags.remoteConfig.getBoolean("on_native_lock_option") else false
                    } catch (e: Exception) {
                        e.printStackTrace()
                        false
                    }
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
                } else {
                    activity.overlayPermissionLauncher.launch(
                        Intent(activity, ScreenLockActivity::class.java).apply {
                            putExtra("key_tracking_screen_from", "MainActivity")
                        }
                    )
                }
            }
        }
    }
}

/*
 * Exercises MainActivity: the tiles that open each screen, the password label, the switch that
 * turns the lock on and off under the overlay permission, PermissionService bringing the home
 * screen back once that permission is granted, and the system-lock warning on a secure device.
 * Each test starts fresh with OPEN_PERMISSION set. passwordSet writes the prefs the password
 * set-up leaves. ShadowSettings.setCanDrawOverlays controls the overlay permission. Started
 * activities and services are read one at a time from the application shadow, each read taking one
 * off its queue.
 */
package com.belvarex.doorlock.screenlock.ui.component.main

import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import app.dialog2.CallbackDialog
import app.dialog2.ConfigurableDialog
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.permission.PermissionService
import com.belvarex.doorlock.screenlock.service.main.ScreenLockService
import com.belvarex.doorlock.screenlock.startFresh
import com.belvarex.doorlock.screenlock.tap
import com.belvarex.doorlock.screenlock.ui.component.finger.FingerPrintActivity
import com.belvarex.doorlock.screenlock.ui.component.intruder.IntruderSelfieActivity
import com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.LockOptionActivity
import com.belvarex.doorlock.screenlock.ui.component.setting.SettingActivity
import com.belvarex.doorlock.screenlock.ui.component.sound.UnlockSoundActivity
import com.belvarex.doorlock.screenlock.ui.component.theme.ThemeActivity
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.WallPaperActivity
import com.belvarex.doorlock.screenlock.ui.component.zipper.activity.ZipperActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings

/** Jobs 12-15: the home screen, the lock switch, the overlay permission and the system-lock warning. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startFresh()
        // Set before every test, ahead of any home screen being built.
        PrefHelper.putBoolean("OPEN_PERMISSION", true)
    }

    /**
     * Builds and resumes a new home screen on each call, so each call reads the prefs again.
     */
    private fun home(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    // as the security-question screen leaves it at the end of the password set-up
    private fun passwordSet() {
        PrefHelper.putString("KEY_SET_QA", "0_blue")
        PrefHelper.putString("DEFAULT_TYPE_PASSWORD", "KEY_PIN_PASSWORD")
        PrefHelper.putBoolean("SET_PASS_SUCCESS", true)
    }

    /**
     * Takes the next start from the application-wide queue, returning null when none is left.
     */
    private fun started(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Counts among every dialog shown during the test, so dialogs from earlier home screens add
     * up.
     */
    private fun shownDialogs(mode: Int) = ShadowDialog.getShownDialogs().filterIsInstance<CallbackDialog>().count { it.mode == mode }

    @Test
    fun tilesOpenTheirScreensTheLabelFollowsThePasswordAndTheShowcaseShowsOnce() {
        ShadowSettings.setCanDrawOverlays(true)
        val first = home()
        // With no password stored the tile reads "set password".
        assertEquals(first.getString(R.string.set_password), first.binding.setPasswordText.text)
        // The default is true, so false shows the first visit recorded the showcase as shown.
        assertFalse(PrefHelper.getBoolean("SHOWCASE_MAIN", true))

        passwordSet()
        val b = home().binding
        // Exactly one ConfigurableDialog across both home screens.
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is ConfigurableDialog })
        assertEquals(first.getString(R.string.change_password), b.setPasswordText.text)
        // Each tap's start is read before the next tap, so every check sees only that tile's
        // start.
        listOf(
            b.layoutDoorTheme to ThemeActivity::class.java, b.layoutZipper to ZipperActivity::class.java,
            b.icSetting to SettingActivity::class.java, b.layoutWallPaper to WallPaperActivity::class.java,
            b.layoutUnlockSound to UnlockSoundActivity::class.java, b.icIntruder to IntruderSelfieActivity::class.java,
            b.layoutFinger to FingerPrintActivity::class.java, b.layoutSetPassword to ScreenLockActivity::class.java
        ).forEach { (tile, screen) ->
            tap(tile)
            assertEquals(screen.name, started())
        }
    }

    @Test
    fun withoutAPasswordTheSwitchLeadsToPasswordSetUp() {
        ShadowSettings.setCanDrawOverlays(true)
        tap(home().binding.layoutEnableLock)

        // Without a password the switch leads to the password set-up screen.
        assertEquals(LockOptionActivity::class.java.name, started())
        // The lock flag is written on even though set-up has not finished.
        assertTrue(PrefHelper.getBoolean("ENABLE_LOCK", false))
    }

    @Test
    fun theSwitchAsksForTheOverlayPermissionThenTurnsTheLockOn() {
        ShadowSettings.setCanDrawOverlays(false)
        passwordSet()
        // PermissionService is created here; the home screen's request to start it is only
        // recorded.
        val permissionService = Robolectric.buildService(PermissionService::class.java).create()
        try {
            val home = home()
            // Without the overlay permission the home screen starts PermissionService.
            assertEquals(PermissionService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

            tap(home.binding.layoutEnableLock)
            val dialog = ShadowDialog.getLatestDialog() as CallbackDialog
            // The dialog shown here uses mode 1.
            assertEquals(1, dialog.mode)
            // No service has been started yet.
            assertNull(shadowOf(app).peekNextStartedService())
            tap(dialog.findViewById<View>(R.id.tv_open_setting)!!)
            val settings = shadowOf(app).nextStartedActivity
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
            // The settings intent names this app's package.
            assertEquals("package:${app.packageName}", settings.dataString)
            assertEquals(1111, shadowOf(home).nextStartedActivityForResult.requestCode)
            // The dialog closes once the system screen is opened.
            assertFalse(dialog.isShowing)

            // the user allows it on the system screen; the permission service polls on its own timer thread
            // (real time) and brings the home screen back
            ShadowSettings.setCanDrawOverlays(true)
            // Polls up to 50 times at 100 ms, about 5 s of real time, for the service to start an
            // activity.
            var waited = 0
            while (shadowOf(app).peekNextStartedActivity() == null && waited++ < 50) {
                Thread.sleep(100)
                ShadowLooper.idleMainLooper()
            }
            assertEquals(MainActivity::class.java.name, started())
            // Delivers the settings result as the system screen would when the user comes back.
            shadowOf(home).receiveResult(settings, Activity.RESULT_CANCELED, null)

            tap(home.binding.layoutEnableLock)
            // Now the switch starts ScreenLockService.
            assertEquals(ScreenLockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
            assertEquals(home.getString(R.string.disable_door_lock), home.binding.enableText.text)
            assertTrue(PrefHelper.getBoolean("ENABLE_LOCK", false))
        } finally {
            // In finally so the service is destroyed, and its timer with it, even when an
            // assertion fails.
            permissionService.destroy()
        }
    }

    @Test
    fun aStoppedPermissionServiceNoLongerBringsTheHomeScreenBack() {
        ShadowSettings.setCanDrawOverlays(false)
        val permissionService = Robolectric.buildService(PermissionService::class.java).create()
        // The PERMISSION_OVERLAY broadcast with IS_SETTING_OVERLAY true is sent before the service
        // is destroyed.
        app.sendBroadcast(Intent("PERMISSION_OVERLAY").putExtra("IS_SETTING_OVERLAY", true))
        ShadowLooper.idleMainLooper()
        permissionService.destroy()

        ShadowSettings.setCanDrawOverlays(true)
        // A real sleep, because the service's timer runs on real time.
        Thread.sleep(600)
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun theSwitchTurnsTheLockOffWhileTheServiceRuns() {
        ShadowSettings.setCanDrawOverlays(true)
        passwordSet()
        PrefHelper.putBoolean("ENABLE_LOCK", true)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get()
        // With the lock flag on, opening the home screen starts ScreenLockService.
        assertEquals(ScreenLockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(home.getString(R.string.disable_door_lock), home.binding.enableText.text)
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, ScreenLockService::class.java) }
        // Reports ScreenLockService as running to the ActivityManager shadow, so the switch sees
        // it running when tapped.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setServices(listOf(running))

        tap(home.binding.layoutEnableLock)
        // The default is true, so false proves the tap wrote the lock off.
        assertFalse(PrefHelper.getBoolean("ENABLE_LOCK", true))
        assertEquals(home.getString(R.string.enable_door_lock), home.binding.enableText.text)

        // coming back to the home screen keeps it off
        controller.pause().resume()
        assertEquals(home.getString(R.string.enable_door_lock), home.binding.enableText.text)
    }

    @Test
    fun theSystemLockWarningShowsOnceOnASecureDevice() {
        ShadowSettings.setCanDrawOverlays(true)
        passwordSet()
        PrefHelper.putBoolean("ENABLE_LOCK", true)
        // The device reports a secure keyguard.
        shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).setIsDeviceSecure(true)

        home()
        val warning = ShadowDialog.getLatestDialog() as CallbackDialog
        // The warning uses mode 2.
        assertEquals(2, warning.mode)
        tap(warning.findViewById<View>(R.id.tv_turn)!!)
        // Its tv_turn button starts the system action for setting a new password.
        assertEquals("android.app.action.SET_NEW_PASSWORD", shadowOf(app).nextStartedActivity.action)

        home()
        // A second home screen shows no further mode 2 dialog, so the count stays 1.
        assertEquals(1, shownDialogs(2))
    }
}

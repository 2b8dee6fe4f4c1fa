/*
 * Tests the fingerprint setting screen on a device that reports fingerprint hardware, switching
 * whether a fingerprint is enrolled through the FingerprintManager shadow. With one enrolled,
 * enable and disable write KEY_SETTING_FINGER and swap which button shows. Without one, enable
 * opens a CallbackDialog whose button leads to PrintSettingActivity. That screen opens the system
 * security settings and finishes once a fingerprint is enrolled and it is resumed.
 */
package com.belvarex.doorlock.screenlock.ui.component.finger

import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.provider.Settings
import android.view.View
import app.dialog2.CallbackDialog
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.startFresh
import com.belvarex.doorlock.screenlock.tap
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowToast

/** Job 46: the fingerprint setting, with and without an enrolled fingerprint. */
@RunWith(RobolectricTestRunner::class)
class FingerPrintTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startFresh()
        // Makes PackageManager.hasSystemFeature report fingerprint support for every test here.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
    }

    /**
     * Sets what hasEnrolledFingerprints returns on the shadow of the system service; it can be
     * called mid-test, as the second test does before resuming.
     */
    private fun enrolled(yes: Boolean) =
        Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).setHasEnrolledFingerprints(yes)

    @Test
    fun withAnEnrolledFingerprintTheSettingTurnsOnAndOff() {
        enrolled(true)
        val screen = Robolectric.buildActivity(FingerPrintActivity::class.java).setup().get()
        val b = screen.binding

        tap(b.tvEnable)
        // The default is false, so true proves enable wrote the setting.
        assertTrue(PrefHelper.getBoolean("KEY_SETTING_FINGER", false))
        assertEquals(View.VISIBLE, b.tvDisable.visibility)
        assertEquals(screen.getString(R.string.set_successfully), ShadowToast.getTextOfLatestToast())
        // No dialog is shown on the enrolled path; only the toast confirms.
        assertEquals(null, ShadowDialog.getLatestDialog())

        tap(b.tvDisable)
        // The default is true, so false proves disable wrote the setting off.
        assertFalse(PrefHelper.getBoolean("KEY_SETTING_FINGER", true))
        assertEquals(View.VISIBLE, b.tvEnable.visibility)
    }

    @Test
    fun withoutAnEnrolledFingerprintItLeadsToTheSystemSecuritySettings() {
        enrolled(false)
        val screen = Robolectric.buildActivity(FingerPrintActivity::class.java).setup().get()

        tap(screen.binding.tvEnable)
        val dialog = ShadowDialog.getLatestDialog() as CallbackDialog
        // The dialog shown here uses mode 0.
        assertEquals(0, dialog.mode)
        // Tapping tv_close on this dialog is what starts the next screen, as the following check
        // shows.
        tap(dialog.findViewById<View>(R.id.tv_close)!!)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(PrintSettingActivity::class.java.name, next.component!!.className)

        // The controller is kept, not just the activity, so its lifecycle can be driven later.
        val print = Robolectric.buildActivity(PrintSettingActivity::class.java, next).setup()
        tap(print.get().findViewById<View>(R.id.ic_go_setting)!!)
        assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(print.get()).nextStartedActivity.action)
        // Opening the system settings leaves this screen open.
        assertFalse(print.get().isFinishing)

        enrolled(true)
        // Pausing and resuming acts as coming back from the system settings, now with a
        // fingerprint enrolled.
        print.pause().resume()
        assertTrue(print.get().isFinishing)
    }
}

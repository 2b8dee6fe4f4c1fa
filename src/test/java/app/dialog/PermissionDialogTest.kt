/*
 * Shows the permission rationale dialog over a real activity and taps its positive button.
 * Robolectric's activity shadow then confirms that the camera permission was requested with the
 * request's code.
 */
package app.dialog

import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.permission.PermissionRequest
import com.belvarex.doorlock.screenlock.ui.component.intruder.IntruderSelfieActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The permission rationale dialog shows its allow button, and allowing asks for the permission. */
@RunWith(RobolectricTestRunner::class)
class PermissionDialogTest {

    @Test
    fun theAllowButtonShowsAndAsksForThePermission() {
        val screen = Robolectric.buildActivity(IntruderSelfieActivity::class.java).setup().get()
        // 6868 is the code the system request must carry, and "Allow" is the text the positive
        // button must show.
        val request = PermissionRequest(arrayOf(Manifest.permission.CAMERA), 6868, "Camera", "The intruder selfie needs the camera", "Allow", "Deny")

        PermissionDialogListener(screen, request).showDialog()
        val allow = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(View.VISIBLE, allow.visibility)
        assertEquals("Allow", allow.text.toString())
        allow.performClick()
        // The request may be posted, so the main looper runs before the shadow is read.
        ShadowLooper.idleMainLooper()

        val asked = shadowOf(screen).lastRequestedPermission
        assertEquals(6868, asked.requestCode)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), asked.requestedPermissions)
    }
}

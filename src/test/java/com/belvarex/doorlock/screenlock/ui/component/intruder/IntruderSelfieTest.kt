/*
 * Covers the intruder picture path: on an ActionEvent posted to the EventBus, EmptyActivity opens
 * the front camera and saves a JPEG in filesDir/IntruderSelfie, with its path stored under
 * KEY_PATH_INTRUDER. IntruderSelfieActivity lists that folder as a "Today" header row followed by
 * PhotoModel rows. This work runs off the main thread, so waitFor alternates real sleeps with
 * idling the main looper until a condition holds. Other tests drive the on/off switch and its
 * camera permission, the count stepper saved on pause, the full-screen viewer and deleting one or
 * every picture through dialogs.
 */
package com.belvarex.doorlock.screenlock.ui.component.intruder

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.hardware.Camera
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.databinding.IntruderSelfieBaseBinding
import app.dialog2.DeleteMediaDialog
import app.media.PhotoModel
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.startFresh
import com.belvarex.doorlock.screenlock.tap
import com.belvarex.doorlock.screenlock.ui.component.overlay.EmptyActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import java.io.File
import java.util.concurrent.TimeUnit.MILLISECONDS
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import zb.ActionEvent

/** Jobs 36-37: the intruder picture taken on the overlay, and the settings and gallery screen. */
@RunWith(RobolectricTestRunner::class)
class IntruderSelfieTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every test seeds or checks pictures in this folder; it is read fresh so it follows the
     * current application.
     */
    private val selfieDir get() = File(app.filesDir, "IntruderSelfie")

    @Before
    fun freshStart() {
        startFresh()
    }

    /** Runs the main looper until [done] holds; the view model works on its IO scope. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 100 rounds, each 20 ms of real time plus 50 ms of main looper time, so about 2 s
        // of real waiting before giving up.
        repeat(100) {
            if (done()) return
            Thread.sleep(20)
            ShadowLooper.idleMainLooper(50, MILLISECONDS)
        }
        // Reached only when the condition never held; the assertion then fails the test.
        assertTrue(done())
    }

    private fun openGallery() = Robolectric.buildActivity(IntruderSelfieActivity::class.java).setup()

    /**
     * The screen's generic binding accessor, typed to the gallery layout.
     */
    private fun IntruderSelfieActivity.views() = binding<IntruderSelfieBaseBinding>()

    @Test
    fun wrongTryLimitTakesFrontPictureThatGalleryListsUnderToday() {
        // Turns the feature on, so the overlay takes a picture when the event arrives.
        PrefHelper.putBoolean("SETTINGS_INTRUDER_SELFIE", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Registers a back camera as id 0 and a front camera as id 1; opening id 1 below shows the
        // camera is chosen by its facing, not by taking the first id.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT })
        val overlay = Robolectric.buildActivity(EmptyActivity::class.java).setup()

        // What the lock service posts once the wrong tries reach COUNT_INTRUDER_SELFIE.
        EventBus.getDefault().post(ActionEvent(3))
        // Waits until the saved picture path has been stored.
        waitFor { PrefHelper.getString("KEY_PATH_INTRUDER", null) != null }
        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        overlay.destroy()

        val picture = File(PrefHelper.getString("KEY_PATH_INTRUDER", null)!!)
        assertEquals(selfieDir, picture.parentFile)
        // Pictures are named IMG_ followed by digits and .jpg, e.g. IMG_1.jpg.
        assertTrue(picture.name.matches(Regex("IMG_\\d+\\.jpg")))

        // Marks the first-visit dialog as seen so it does not show over the gallery.
        PrefHelper.putBoolean("IS_FIRST_OPEN_INTRUDER", false)
        val gallery = openGallery().get()
        // Two rows: a date header and the one picture.
        waitFor { gallery.adapter!!.rows.size == 2 }
        assertEquals("Today", gallery.adapter!!.rows[0])
        assertEquals(picture.absolutePath, (gallery.adapter!!.rows[1] as PhotoModel).pathPhoto)
        // Both rows are laid out as views, not just held by the adapter.
        assertEquals(2, gallery.views().rvSelfie.childCount)
    }

    @Test
    fun turningOnAsksForCameraThenCountIsKeptAndDeleteEmptiesGallery() {
        // A one-byte file stands in the folder before the gallery opens.
        selfieDir.mkdirs()
        File(selfieDir, "IMG_1.jpg").writeBytes(byteArrayOf(1))
        val controller = openGallery()
        val screen = controller.get()

        // The first visit explains the feature.
        val instructions = ShadowDialog.getLatestDialog()
        assertTrue(instructions.isShowing)
        tap(instructions.findViewById<View>(R.id.ic_got_it)!!)
        assertFalse(instructions.isShowing)
        // The list stays empty at this point although a file exists.
        assertTrue(screen.adapter!!.rows.isEmpty())

        // Turning the switch on first asks for the camera permission.
        tap(screen.views().switchIntruderSelfie)
        val request = shadowOf(screen).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), request.requestedPermissions)
        // The permission is granted in the shadow before the result is delivered by hand, so a
        // later permission check agrees with the result.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // Once granted, the gallery lists the file under its header.
        waitFor { screen.adapter!!.rows.size == 2 }

        tap(screen.views().ivPlus)
        tap(screen.views().ivPlus)
        tap(screen.views().ivMinus)
        // Two plus taps and one minus give 4, so the count starts at 3 (3 + 1 + 1 - 1).
        assertEquals("4", screen.views().tvCount.text.toString())
        controller.pause()
        // The count and the switch state are written when the screen pauses.
        assertEquals(4, PrefHelper.getInt("COUNT_INTRUDER_SELFIE", 0))
        assertTrue(PrefHelper.getBoolean("SETTINGS_INTRUDER_SELFIE", false))

        // Delete on the gallery removes every picture, with no dialog in between.
        tap(screen.views().tvDelete)
        waitFor { screen.adapter!!.rows.isEmpty() }
        // The files are gone from disk, not only from the list.
        assertEquals(0, selfieDir.listFiles()!!.size)
    }

    @Test
    fun refusedCameraTurnsFeatureOffAndOffersAppSettings() {
        // Marks the first-visit dialog as seen so the switch can be reached directly.
        PrefHelper.putBoolean("IS_FIRST_OPEN_INTRUDER", false)
        val controller = openGallery()
        val screen = controller.get()
        tap(screen.views().switchIntruderSelfie)
        val request = shadowOf(screen).lastRequestedPermission

        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // A refusal puts the switch back off.
        assertFalse(screen.views().switchIntruderSelfie.isChecked)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(screen.getString(R.string.rationale_ask_again), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        // The dialog's positive button opens this app's details page in the system settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(screen).nextStartedActivity.action)
        controller.pause()
        // The default is true, so false proves the off state was written on pause.
        assertFalse(PrefHelper.getBoolean("SETTINGS_INTRUDER_SELFIE", true))
    }

    /** Two pictures in the folder, the camera granted and the first-visit dialog seen: the gallery lists them. */
    private fun galleryOfTwo(): IntruderSelfieActivity {
        selfieDir.mkdirs()
        for (ms in listOf(1L, 2L)) {
            // Writes real 8 by 8 JPEGs named IMG_1.jpg and IMG_2.jpg so the full-screen viewer has
            // something it can decode.
            File(selfieDir, "IMG_$ms.jpg").outputStream().use {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
        }
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        PrefHelper.putBoolean("IS_FIRST_OPEN_INTRUDER", false)
        val screen = openGallery().get()
        // Three rows, one header and two pictures, and at least the first two laid out so row 1
        // has a view to press.
        waitFor { screen.adapter!!.rows.size == 3 && screen.views().rvSelfie.childCount >= 2 }
        return screen
    }

    /** A finger put down on the gallery row at [row] and lifted there. */
    private fun IntruderSelfieActivity.pressRow(row: Int) {
        // Takes the row by child index, which matches the adapter position only while the list is
        // unscrolled.
        val item = views().rvSelfie.getChildAt(row)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A down then an up at the same point inside the row acts as a tap.
            item.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        // Runs the click work the row posted.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns the viewer's first child only while its container is visible, otherwise null.
     */
    private fun IntruderSelfieActivity.shownPhoto(): ImageView? =
        views().flViewImageIntruder.takeIf { it.visibility == View.VISIBLE }?.getChildAt(0) as ImageView?

    @Test
    fun tappingPictureOpensItWholeAndBackClosesIt() {
        // Row 1 is the first picture, right after the header.
        val screen = galleryOfTwo()
        screen.pressRow(1)

        val shown = screen.shownPhoto()
        assertNotNull(shown)
        // The image loads asynchronously, so this waits for a drawable.
        waitFor { shown!!.drawable != null }
        tap(screen.views().ivBack)
        assertEquals(null, screen.shownPhoto())
        // Back closes only the viewer; the screen stays open.
        assertFalse(screen.isFinishing)

        // the next press on the row, taken over by the list before any move, leaves the row undimmed
        val row = screen.views().rvSelfie.getChildAt(1)
        // A down followed by a cancel, as when the list takes over the gesture.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)) {
            row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
        }
        assertEquals(1f, row.alpha)
    }

    @Test
    fun deletingOpenPictureAsksThenRemovesItFromDiskAndList() {
        val screen = galleryOfTwo()
        // Row 1 is the picture opened below.
        val opened = screen.adapter!!.rows[1] as PhotoModel
        screen.pressRow(1)
        // With a picture open, delete asks first instead of deleting every picture.
        tap(screen.views().tvDelete)

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is DeleteMediaDialog && dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.tv_delete)!!)
        // Two rows remain: the header and the other picture.
        waitFor { screen.adapter!!.rows.size == 2 }
        assertFalse(File(opened.pathPhoto).exists())
        assertEquals(1, selfieDir.listFiles()!!.size)
        assertFalse(screen.adapter!!.items.contains(opened))
        // Deleting also closes the viewer.
        assertEquals(null, screen.shownPhoto())
    }

    @Test
    fun cancellingTheDeleteKeepsThePicture() {
        val screen = galleryOfTwo()
        screen.pressRow(1)
        tap(screen.views().tvDelete)

        val dialog = ShadowDialog.getLatestDialog()
        tap(dialog.findViewById<View>(R.id.tv_cancel)!!)
        assertFalse(dialog.isShowing)
        // Runs 200 ms of main looper time so any delayed work has run before checking that nothing
        // was deleted.
        ShadowLooper.idleMainLooper(200, MILLISECONDS)
        assertEquals(2, selfieDir.listFiles()!!.size)
        assertEquals(3, screen.adapter!!.rows.size)
        // The viewer stays open after cancelling.
        assertNotNull(screen.shownPhoto())
    }
}

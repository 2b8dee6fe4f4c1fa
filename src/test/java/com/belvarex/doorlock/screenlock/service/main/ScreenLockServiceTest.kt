/*
 * Drives ScreenLockService under Robolectric through its lock-screen flows. Each test writes the
 * preferences a set-up screen would write, starts the service, sends screen broadcasts, then
 * clicks, types, swipes or draws on the overlay's views and checks what is shown. The tests share
 * three things: the service controller, the binding reached through it, and an EventBus subscriber
 * that records posted action codes. seed registers that subscriber and release unregisters it, so
 * each test sees only its own codes. The clock moves only when idle advances the main looper, so
 * delays and countdowns are passed by idling for their length.
 */
package com.belvarex.doorlock.screenlock.service.main

import android.app.KeyguardManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import cd.ThemeModel
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.helper.ServiceWorker
import com.belvarex.doorlock.screenlock.startFresh
import com.belvarex.doorlock.screenlock.ui.component.overlay.EmptyActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.LockOptionActivity
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import jd.ZipperModel
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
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
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowKeyguardManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowWindowManagerImpl
import zb.ActionEvent
import java.util.concurrent.TimeUnit

/** The lock screen (jobs 22-35), all through ScreenLockService as the app runs it. */
@RunWith(RobolectricTestRunner::class)
class ScreenLockServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ServiceController<ScreenLockService>
    /**
     * Both getters re-read the controller on each use, so they follow whatever controller lockWith
     * assigned; lock throws if the service has not built its binding yet.
     */
    private val service get() = controller.get()
    private val lock get() = service.binding!!

    /** The EventBus codes the lock posts (1 tick, 2 countdown end, 3 intruder photo, 4 close, 5 fingerprint). */
    class Events {
        /**
         * Codes are kept in posting order, duplicates included, so tests can check for presence or
         * an exact list.
         */
        val codes = ArrayList<Int>()
        @Subscribe fun on(event: ActionEvent) { codes.add(event.code) }
    }
    private val events = Events()

    @Before
    fun seed() {
        // Runs before anything else in the set-up, so the seeding below starts from the fresh
        // state.
        startFresh()
        // every sound lasts a minute
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        // the splash seeds the default door theme
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // what the question screen writes when a password set-up ends: question 2 ("married"), answer "paris"
        PrefHelper.putString("KEY_SET_QA", "2_paris")
        // Registered after the splash has run, so events posted during the splash set-up are not
        // recorded.
        EventBus.getDefault().register(events)
    }

    @After
    fun release() = EventBus.getDefault().unregister(events)

    /**
     * With 0 it runs only tasks already due; a positive ms moves the clock forward by that much
     * and runs whatever falls due meanwhile.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** What a set-up screen writes, the lock service started as the home toggle starts it, and the screen turned on. */
    private fun lockWith(type: String, password: String) {
        // The type string is both the stored lock type and the preference key under which the
        // password itself is stored.
        PrefHelper.putString("DEFAULT_TYPE_PASSWORD", type)
        PrefHelper.putString(type, password)
        // Flags 0 and start id 1; later tests call startCommand again with new ids.
        controller = Robolectric.buildService(ScreenLockService::class.java).create().startCommand(0, 1)
        idle()
        // The tests expect the overlay only after this screen-on broadcast, not on service start
        // alone.
        screen(Intent.ACTION_SCREEN_ON)
    }

    private fun screen(action: String) {
        // The one-second idle after each broadcast lets the receivers and any delayed work they
        // post run before the test checks.
        app.sendBroadcast(Intent(action))
        idle(1000)
    }

    /**
     * True while the lock's root view is among the views the shadow window manager holds, that is,
     * added and not yet removed.
     */
    private fun shown() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views.contains(lock.root)

    /** Whether the lock started its companion activity since the last look (other screens started meanwhile are passed over). */
    private fun startedCompanion(): Boolean {
        var started = false
        while (true) {
            // nextStartedActivity removes each intent from the queue, so this drains every start
            // since the last call. A second call with no new starts returns false.
            val next = shadowOf(app).nextStartedActivity ?: return started
            started = started || next.component!!.className == EmptyActivity::class.java.name
        }
    }

    private fun text(@androidx.annotation.StringRes id: Int) = app.getString(id)

    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        val t = SystemClock.uptimeMillis()
        // down at the first point, through the others, and up at the last
        (points.toList() + points.last()).forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.size -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x, y, 0))
        }
        idle()
    }

    /** An upward fling at the bottom of the lock, dispatched from its root as the window does. */
    private fun swipeUp() {
        val x = lock.root.width / 2f
        val y = lock.root.height - 10f
        // Starting 10 px above the bottom edge, this sends DOWN at y, MOVEs at y-100, y-200 and
        // y-300, and UP at y-300, spread over 80 ms. The idle that follows gives the pad a second
        // to appear.
        touch(lock.root, x to y, x to y - 100f, x to y - 200f, x to y - 300f)
        idle(1000)
    }

    /** Presses each key where it is drawn, with touches sent to the window. */
    private fun typePin(pin: String) {
        pin.forEach { digit ->
            val key = findText(lock.pinLockView, digit.toString())!!
            // getLocationInWindow gives the key's top-left in window coordinates. Adding half its
            // size aims at the centre, and sending the touch to the root routes it through the
            // whole hierarchy.
            val at = IntArray(2).also { key.getLocationInWindow(it) }
            touch(lock.root, at[0] + key.width / 2f to at[1] + key.height / 2f)
        }
        // After the last digit, 600 ms of clock lets the PIN check and its message run.
        idle(600)
    }

    private fun findText(v: View, text: String): TextView? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Draws the dots (index = row * 3 + column) across the pattern view. */
    private fun drawPattern(dots: String) {
        val view = lock.patternLockView
        val w = view.width / 3f
        val h = view.height / 3f
        // Each digit d lands at the centre of column d % 3 and row d / 3. For example, 5 gives x =
        // 2w + w/2 and y = h + h/2, so "0124" runs along the top row and then down through the
        // centre.
        touch(view, *dots.map { (it - '0') % 3 * w + w / 2 to (it - '0') / 3 * h + h / 2 }.toTypedArray())
    }

    private fun enterDots(vararg values: Int) {
        // Needs at least four values. Each value becomes the progress of one of the four bars, in
        // order, before confirm is clicked.
        listOf(lock.sbPass1, lock.sbPass2, lock.sbPass3, lock.sbPass4).forEachIndexed { i, bar -> bar.progress = values[i] }
        lock.tvConfirm.performClick()
    }

    /** What the zipper screen writes for its first style (here with PIN keys of [keyColor]). */
    private fun chooseZipper(keyColor: Int) = PrefHelper.putObject(ZipperModel(R.drawable.zipper_thumb_1, R.drawable.ic_zipper_1,
        R.drawable.zipper_left_1, R.drawable.zipper_right_1, R.drawable.bg_zipper_1, R.drawable.bg_zipper_1_in, Color.WHITE,
        R.drawable.bg_circle_number, keyColor, R.drawable.bg_dot), "KEY_ZIPPER_SAVE")

    @Test
    fun serviceRunsInTheForegroundWithItsReceivers() {
        lockWith("KEY_PIN_PASSWORD", "1234")
        // A second start checks that receivers are not registered twice.
        controller.startCommand(0, 2)

        assertEquals(1001, shadowOf(service).lastForegroundNotificationId)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(R.layout.layout_notification_foreground, notification.contentView.layoutId)
        assertTrue(notification.flags and android.app.Notification.FLAG_ONGOING_EVENT != 0)
        // A direct call with a null intent still returns START_STICKY.
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 3))
        assertTrue(PrefHelper.getBoolean("ENABLE_LOCK", false))
        // one receiver each for screen on/off, the app's actions and the keyguard, however often it is started;
        // none of them open to other apps
        val receivers = shadowOf(app).registeredReceivers.filter { it.context.packageName == app.packageName }
        // Only receivers registered from this package are counted; each action must appear exactly
        // once.
        assertEquals(1, receivers.count { it.intentFilter.hasAction(Intent.ACTION_USER_PRESENT) })
        assertEquals(1, receivers.count { it.intentFilter.hasAction("ACTION_CHANGE_THEME") })
        assertTrue(receivers.all { it.flags and ContextCompat.RECEIVER_NOT_EXPORTED != 0 })

        // Destroying the service clears ENABLE_LOCK, removes the overlay and unregisters the
        // screen receivers.
        controller.destroy()
        assertFalse(PrefHelper.getBoolean("ENABLE_LOCK", true))
        assertFalse(shown())
        assertTrue(shadowOf(app).registeredReceivers.none { it.intentFilter.hasAction(Intent.ACTION_SCREEN_ON) })
    }

    @Test
    fun screenOnShowsTheLockOverOtherAppsAndScreenOffTakesItAway() {
        lockWith("KEY_PIN_PASSWORD", "1234")

        assertTrue(shown())
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, (lock.root.layoutParams as WindowManager.LayoutParams).type)
        // This also drains the started-activity queue, so later calls see only new starts.
        assertTrue(startedCompanion())
        assertEquals(text(R.string.text_enter_your_pin), lock.tvToast.text.toString())
        assertEquals(View.VISIBLE, lock.pinLockView.visibility)
        // the default door theme: its PIN key colour and its door hand
        assertEquals(Color.parseColor("#FE9E53"), lock.pinLockView.textColor)
        assertEquals(View.VISIBLE, lock.icDoorHand.visibility)

        screen(Intent.ACTION_SCREEN_OFF)
        assertFalse(shown())

        // turned off on the home screen: the screen turns on without the lock
        PrefHelper.putBoolean("ENABLE_LOCK", false)
        // With ENABLE_LOCK false, screen-on leaves the overlay away.
        screen(Intent.ACTION_SCREEN_ON)
        assertFalse(shown())
    }

    @Test
    fun theCompanionActivityComesAndGoes() {
        lockWith("KEY_DOT_PASSWORD", "1234")
        // Builds EmptyActivity from the very intent the lock started, as the system would.
        val empty = Robolectric.buildActivity(EmptyActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertFalse(empty.get().isFinishing)

        swipeUp()
        enterDots(1, 2, 3, 4)
        // The right dots finish the companion activity.
        assertTrue(empty.get().isFinishing)
        empty.destroy()
        idle(2000)

        // a device with its own secure lock: the companion is closed while the system keyguard
        // shows, and comes back once the user is past it
        val keyguard = Shadow.extract<ShadowKeyguardManager>(app.getSystemService(KeyguardManager::class.java))
        keyguard.setIsDeviceSecure(true)
        keyguard.setInRestrictedInputMode(true)
        // Codes and started activities are cleared first, so only what USER_PRESENT causes is
        // checked.
        events.codes.clear()
        startedCompanion()
        screen(Intent.ACTION_USER_PRESENT)
        // Exactly one code, 4 (close), while the keyguard is in restricted input mode.
        assertEquals(listOf(4), events.codes)
        assertFalse(startedCompanion())
        keyguard.setInRestrictedInputMode(false)
        screen(Intent.ACTION_USER_PRESENT)
        assertTrue(startedCompanion())
    }

    @Test
    fun swipeUpOpensThePadAndHomeGoesBack() {
        lockWith("KEY_PATTERN_PASSWORD", "0124")
        // Before the swipe, only the swipe-up layer is visible and the pad is hidden.
        assertEquals(View.GONE, lock.layoutLock.visibility)

        swipeUp()
        assertEquals(View.VISIBLE, lock.layoutLock.visibility)
        assertEquals(View.GONE, lock.layoutSwipeUp.visibility)

        lock.ivHome.performClick()
        idle(1000)
        assertEquals(View.GONE, lock.layoutLock.visibility)
        assertEquals(View.VISIBLE, lock.layoutSwipeUp.visibility)
    }

    @Test
    fun dotsUnlockOnlyWithTheRightDots() {
        lockWith("KEY_DOT_PASSWORD", "1234")
        swipeUp()
        assertEquals(View.VISIBLE, lock.layoutDots.visibility)

        // Wrong dots show the message, reset the first bar to 0 and keep the overlay.
        enterDots(4, 3, 2, 1)
        assertEquals(text(R.string.wrong_dot_lock), lock.tvToast.text.toString())
        assertEquals(0, lock.sbPass1.progress)
        assertTrue(shown())

        idle(1000)
        enterDots(1, 2, 3, 4)
        idle(2000)
        assertFalse(shown())
    }

    @Test
    fun pinUnlocksOnlyWithTheRightPin() {
        lockWith("KEY_PIN_PASSWORD", "1230")
        swipeUp()

        typePin("1111")
        // A wrong PIN shows the message and leaves the overlay in place.
        assertEquals(text(R.string.text_wrong_password), lock.tvToast.text.toString())
        assertTrue(shown())

        typePin("1230")
        idle(2000)
        assertFalse(shown())
    }

    @Test
    fun patternUnlocksOnlyWithTheRightPattern() {
        lockWith("KEY_PATTERN_PASSWORD", "0124")
        swipeUp()
        assertEquals(View.VISIBLE, lock.patternLockView.visibility)

        drawPattern("012")
        // A three-dot pattern gets the set-dots message, not the wrong-pattern one; only a full
        // wrong pattern gets wrong_pattern.
        assertEquals(text(R.string.text_set_dots), lock.tvToast.text.toString())
        drawPattern("0125")
        assertEquals(text(R.string.wrong_pattern), lock.tvToast.text.toString())
        assertTrue(shown())

        drawPattern("0124")
        idle(2000)
        assertFalse(shown())
    }

    @Test
    fun fiveWrongTriesLockTheInputFor30sAndTheSetCountTakesTheIntruderPhoto() {
        // With the selfie setting on and its count at 3, code 3 must appear at the third wrong PIN
        // and not before.
        PrefHelper.putBoolean("SETTINGS_INTRUDER_SELFIE", true)
        PrefHelper.putInt("COUNT_INTRUDER_SELFIE", 3)
        lockWith("KEY_PIN_PASSWORD", "1234")
        swipeUp()

        repeat(2) { typePin("1111") }
        assertFalse(3 in events.codes)
        typePin("1111")
        assertTrue(3 in events.codes)
        // Two more wrong PINs make five. After that, the input layer is hidden and the countdown
        // text shows.
        repeat(2) { typePin("1111") }
        idle(1000)
        assertTrue(lock.tvToast.text.toString().startsWith("Too many wrong tries. Try again in"))
        assertEquals(View.GONE, lock.layoutUiLock.visibility)

        // 30 s of clock ends the lock-out: the input layer returns with the enter-PIN prompt, and
        // the right PIN then unlocks.
        idle(30_000)
        assertEquals(View.VISIBLE, lock.layoutUiLock.visibility)
        assertEquals(text(R.string.text_enter_your_pin), lock.tvToast.text.toString())
        typePin("1234")
        idle(2000)
        assertFalse(shown())
    }

    @Test
    fun theDoorOpensWithTheChosenSound() {
        // what the sound screen writes for its third sound
        PrefHelper.putInt("KEY_SOUND_SAVE", R.raw.url_audio_2)
        // The resource id saved under KEY_SOUND_SAVE is what the player must load.
        lockWith("KEY_DOT_PASSWORD", "1234")
        swipeUp()

        enterDots(1, 2, 3, 4)
        assertTrue(lock.icDoorHand.animation is RotateAnimation)
        // The player must still be playing here, because seed made every sound last 60 s.
        val player = service.mediaPlayer!!
        assertEquals(R.raw.url_audio_2, shadowOf(player).sourceResId)
        assertTrue(player.isPlaying)
        idle(2000)
        assertFalse(shown())
    }

    @Test
    fun zipperModeOpensThePadWhenTheZipperIsPulled() {
        chooseZipper(Color.WHITE)
        PrefHelper.putBoolean("MODE_LOCK_ZIPPER", true)
        lockWith("KEY_PIN_PASSWORD", "1234")
        assertEquals(View.VISIBLE, lock.zipperView.visibility)

        val zipper = lock.zipperView
        // Drags down the middle of the zipper from 5 px below its top to its bottom edge in three
        // points; this hides the zipper and shows the PIN keys.
        touch(zipper, zipper.width / 2f to 5f, zipper.width / 2f to zipper.height / 2f, zipper.width / 2f to zipper.height.toFloat())
        assertEquals(View.GONE, zipper.visibility)
        assertEquals(View.VISIBLE, lock.pinLockView.visibility)

        typePin("1234")
        assertFalse(shown())
    }

    @Test
    fun fingerprintUnlocksAndAStrangeFingerShowsTheMessage() {
        // Fingerprint hardware is reported present with one enrolled finger, so the finger icon
        // shows on the pad.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val sensor = Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java))
        sensor.setIsHardwareDetected(true)
        sensor.setDefaultFingerprints(1)
        // what the fingerprint screen writes when it is turned on
        PrefHelper.putBoolean("KEY_SETTING_FINGER", true)
        lockWith("KEY_PIN_PASSWORD", "1234")
        val empty = Robolectric.buildActivity(EmptyActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        swipeUp()
        assertEquals(View.VISIBLE, lock.ivFinger.visibility)

        // Clicking the icon starts a scan. The failed result must show the not-match message, and
        // the later success must remove the overlay.
        lock.ivFinger.performClick()
        idle()
        sensor.authenticationFails()
        idle()
        assertEquals(text(R.string.finger_print_not_match), lock.tvToast.text.toString())
        assertTrue(shown())

        sensor.authenticationSucceeds()
        idle(2000)
        assertFalse(shown())
        empty.destroy()
    }

    @Test
    fun forgotPasswordAsksTheQuestionAndTheRightAnswerLetsTheUserSetANewOne() {
        lockWith("KEY_PIN_PASSWORD", "1234")
        swipeUp()
        lock.tvForgotPassword.performClick()
        // The question dialog is part of the lock's binding and shows the question stored in seed.
        val dialog = lock.dialogQuestion
        assertEquals(View.VISIBLE, dialog.root.visibility)
        assertEquals(text(R.string.qa_married), dialog.tvQuestion.text.toString())

        // A wrong answer shows tvIncorrect and keeps both the dialog and the overlay.
        dialog.answerInput.setText("london")
        dialog.tvDone.performClick()
        assertEquals(View.VISIBLE, dialog.tvIncorrect.visibility)
        assertEquals(View.VISIBLE, dialog.root.visibility)
        assertTrue(shown())

        idle(1000)
        // The answer matches the one seeded in seed. It closes the dialog and the overlay and
        // starts LockOptionActivity.
        dialog.answerInput.setText("paris")
        dialog.tvDone.performClick()
        idle(500)
        assertEquals(View.GONE, dialog.root.visibility)
        assertFalse(shown())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(LockOptionActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun settingsChangedInTheAppReachTheRunningLock() {
        lockWith("KEY_PIN_PASSWORD", "1234")

        // the theme screen saves another theme and says so
        PrefHelper.putObject(ThemeModel(Color.BLUE, R.drawable.bg_circle_number, Color.GREEN, "Ocean", R.drawable.bg_dot, R.drawable.theme_1), "KEY_THEME_SAVE")
        // After the new theme is saved, this broadcast makes the running lock reload it. The GREEN
        // given to ThemeModel becomes the PIN key colour.
        screen("ACTION_CHANGE_THEME")
        assertEquals(Color.GREEN, lock.pinLockView.textColor)
        assertEquals("Ocean", service.themeName)

        // the zipper screen saves a style and says so
        chooseZipper(Color.YELLOW)
        // A saved zipper style's key colour then replaces the theme's.
        screen("ACTION_CHANGE_ZIPPER")
        assertEquals(Color.YELLOW, lock.pinLockView.textColor)

        // the sound screen saves another sound and says so
        PrefHelper.putInt("KEY_SOUND_SAVE", R.raw.url_audio_2)
        screen("ACTION_CHANGE_SOUND")
        // The sound change reloads the service's player with the new resource.
        assertEquals(R.raw.url_audio_2, shadowOf(service.mediaPlayer).sourceResId)

        // the lock-out countdown
        screen("ACTION_COUNTDOWN_WRONG")
        assertTrue(lock.tvToast.text.toString().startsWith("Too many wrong tries"))
        // Waits out the lock-out countdown so it does not affect the steps below.
        idle(30_000)

        // another lock type shows at the next screen-on
        PrefHelper.putString("DEFAULT_TYPE_PASSWORD", "KEY_PATTERN_PASSWORD")
        // A changed lock type takes effect on the next screen-on, so the screen is turned off and
        // on again.
        screen(Intent.ACTION_SCREEN_OFF)
        screen(Intent.ACTION_SCREEN_ON)
        assertEquals(View.VISIBLE, lock.patternLockView.visibility)
        assertEquals(text(R.string.text_draw_your_pattern), lock.tvToast.text.toString())
    }

    @Test
    fun keepAliveWorkIsScheduledAndStartsTheServiceAgain() {
        lockWith("KEY_PIN_PASSWORD", "1234")
        // The keep-alive work must still be scheduled after the service is destroyed.
        controller.destroy()

        // Exactly one periodic job under this unique name, tagged with the worker's class name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ScreenLockServiceWorker").get()
        assertEquals(1, work.size)
        assertTrue(work[0].tags.contains(ServiceWorker::class.java.name))
        assertTrue(work[0].periodicityInfo != null)

        // the scheduled run, as WorkManager starts it
        while (shadowOf(app).nextStartedService != null) continue
        // The parameters are built by hand: run attempt 1, generation 0, an executor that runs
        // each task at once on the calling thread, and Dispatchers.Unconfined.
        val wm = WorkManagerImpl.getInstance(app)
        val params = WorkerParameters(work[0].id, Data.EMPTY, work[0].tags, WorkerParameters.RuntimeExtras(), 1, 0,
            { it.run() }, Dispatchers.Unconfined, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor), WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        // The queue of started services was drained just before, so the service seen here is the
        // one doWork started.
        assertEquals(ListenableWorker.Result.success(), ServiceWorker(app, params).doWork())
        assertEquals(ScreenLockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}

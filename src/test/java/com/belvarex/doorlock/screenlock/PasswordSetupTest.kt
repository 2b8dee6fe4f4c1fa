/*
 * Walks the lock type chooser, the dot, pattern and PIN set-up screens, the security question and
 * the change-password check under Robolectric, each from a freshly started app. Input is simulated
 * the way a user gives it: seek bar progress for dots, clicks on pad keys for a PIN and touch
 * events through the window for a pattern. Each test then reads what PrefHelper stored and which
 * activity was started, so a mismatch or a missing answer shows as nothing stored and nothing
 * started.
 */
package com.belvarex.doorlock.screenlock

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import com.andrognito.patternlockview.PatternLockView
import com.andrognito.pinlockview.PinLockView
import com.belvarex.doorlock.screenlock.ui.component.lock.ScreenLockActivity
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.LockOptionActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupDotPasswordActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPatternPasswordActivity
import com.belvarex.doorlock.screenlock.ui.component.pass.SetupPinPasswordActivity
import com.belvarex.doorlock.screenlock.ui.component.qa.QuestionActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Jobs 16-21: lock type, the three set-ups, the security question and the change of password. */
@RunWith(RobolectricTestRunner::class)
class PasswordSetupTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshStart() {
        startFresh()
    }

    /**
     * setup brings the activity to resumed, and the idle lets its posted work run before the test
     * touches it.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        return controller.setup().get().also { idle() }
    }

    // past the 300 ms click debounce, and lets posted work and coroutines run
    private fun idle(ms: Long = 600) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    /**
     * Every click is followed by an idle so the next click falls outside the debounce window.
     */
    private fun Activity.click(id: Int) {
        v<View>(id).performClick(); idle()
    }

    private fun Activity.text(id: Int) = v<TextView>(id).text.toString()

    /**
     * Digit i of the code becomes the progress of seek bar i+1, so "1234" sets the four bars to 1,
     * 2, 3 and 4; the code needs at least four digits.
     */
    private fun Activity.setDots(code: String) =
        listOf(R.id.sbPass1, R.id.sbPass2, R.id.sbPass3, R.id.sbPass4).forEachIndexed { i, id ->
            v<SeekBar>(id).progress = code[i].digitToInt()
        }

    /**
     * Flattens the pad's view tree to its leaves and, for each digit, clicks the first leaf whose
     * text is that digit; a digit with no key throws.
     */
    private fun typePin(view: PinLockView, pin: String) {
        fun keys(group: ViewGroup): List<View> =
            (0 until group.childCount).map { group.getChildAt(it) }.flatMap { if (it is ViewGroup) keys(it) else listOf(it) }
        pin.forEach { digit -> keys(view).first { (it as? TextView)?.text == digit.toString() }.performClick() }
    }

    /** Draws through the dots given as (row, column) on a 3 x 3 grid, with touches sent to the window. */
    private fun draw(view: PatternLockView, vararg dots: Pair<Int, Int>) {
        // Each cell is a third of the view's width and each touch lands at a cell's centre. For
        // example, with a 300 px wide view, dot (2, 1) is at 150, 250 from the view's top left.
        val cell = view.width / 3f
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        // Events go to the root view, so coordinates are offset by the view's position in the
        // window and reach the grid through normal dispatch.
        fun touch(action: Int, dot: Pair<Int, Int>) = view.rootView.dispatchTouchEvent(
            MotionEvent.obtain(time, time, action, at[0] + cell * dot.second + cell / 2, at[1] + cell * dot.first + cell / 2, 0)
        )
        // Down on the first dot, a move over every dot in turn, then up on the last dot.
        touch(MotionEvent.ACTION_DOWN, dots.first())
        dots.forEach { touch(MotionEvent.ACTION_MOVE, it) }
        touch(MotionEvent.ACTION_UP, dots.last())
        idle()
    }

    /**
     * Null when the activity started nothing since the last read.
     */
    private fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * With null as the default, a null result means the key holds no string.
     */
    private fun assertNothingStored(vararg keys: String) = keys.forEach { assertNull(PrefHelper.getString(it, null)) }

    @Test
    fun lockTypeRowsOpenTheirSetUpAndTheTickFollowsTheSavedType() {
        val activity = open(LockOptionActivity::class.java)

        // Each row is clicked and checked in turn, and started reads one intent per click.
        activity.click(R.id.layout_dotlock)
        assertEquals(SetupDotPasswordActivity::class.java.name, started(activity)!!.component!!.className)
        activity.click(R.id.layout_pattern_lock)
        assertEquals(SetupPatternPasswordActivity::class.java.name, started(activity)!!.component!!.className)
        activity.click(R.id.layout_pin_lock)
        assertEquals(SetupPinPasswordActivity::class.java.name, started(activity)!!.component!!.className)

        // Written while the screen is still shown and with no lifecycle step, so the tick must
        // follow the stored type as it changes.
        PrefHelper.putString("DEFAULT_TYPE_PASSWORD", "KEY_PIN_PASSWORD")
        assertEquals(R.drawable.ic_tick, shadowOf(activity.v<ImageView>(R.id.tick_pin).drawable).createdFromResId)
        assertEquals(R.drawable.ic_un_tick, shadowOf(activity.v<ImageView>(R.id.tick_dot).drawable).createdFromResId)
    }

    @Test
    fun theTickFollowsATypeSavedWhileTheScreenWasStopped() {
        PrefHelper.putString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD")
        // The screen is stopped with dots saved, the type changes to PIN, and restart plus resume
        // must show the PIN tick.
        val screen = Robolectric.buildActivity(LockOptionActivity::class.java).setup().pause().stop()
        PrefHelper.putString("DEFAULT_TYPE_PASSWORD", "KEY_PIN_PASSWORD")

        val activity = screen.restart().resume().get()
        assertEquals(R.drawable.ic_tick, shadowOf(activity.v<ImageView>(R.id.tick_pin).drawable).createdFromResId)
    }

    @Test
    fun dotsEnteredTwiceGoToTheQuestionWithoutSavingYet() {
        val activity = open(SetupDotPasswordActivity::class.java)

        // The first entry moves to the confirm step and clears the bars, as the progress of 0
        // shows.
        activity.setDots("1234")
        activity.click(R.id.tv_confirm)
        assertEquals(app.getString(R.string.confirm_dot), activity.text(R.id.tv_toast))
        assertEquals(0, activity.v<SeekBar>(R.id.sbPass1).progress)
        activity.setDots("1234")
        activity.click(R.id.tv_confirm)

        val question = started(activity)!!
        assertEquals(QuestionActivity::class.java.name, question.component!!.className)
        assertEquals("KEY_DOT_PASSWORD", question.getStringExtra("QA_TYPE"))
        // The code travels on to the question as extras, and the stores stay empty until the
        // question is answered.
        assertEquals("1234", question.getStringExtra("QA_TYPE_PASS_SAVE"))
        assertNothingStored("KEY_DOT_PASSWORD", "DEFAULT_TYPE_PASSWORD")
    }

    @Test
    fun dotsWrongConfirmationShowsTheMismatchAndStoresNothing() {
        val activity = open(SetupDotPasswordActivity::class.java)
        activity.setDots("1234")
        activity.click(R.id.tv_confirm)

        activity.setDots("4321")
        // Clicked without the idle so the red mismatch colour is seen before the posted reset to
        // white runs.
        activity.v<View>(R.id.tv_confirm).performClick()

        assertEquals(app.getString(R.string.password_not_match), activity.text(R.id.tv_produce))
        assertEquals(Color.RED, activity.v<TextView>(R.id.tv_toast).currentTextColor)
        idle()
        assertEquals(Color.WHITE, activity.v<TextView>(R.id.tv_toast).currentTextColor)
        assertNull(started(activity))
        assertNothingStored("KEY_DOT_PASSWORD", "DEFAULT_TYPE_PASSWORD")
    }

    @Test
    fun patternNeedsFourDotsAndIsSavedWhenTheQuestionExists() {
        // A question already saved lets the pattern be stored straight away instead of going on to
        // the question screen.
        PrefHelper.putString("KEY_SET_QA", "0_teacher")
        val activity = open(SetupPatternPasswordActivity::class.java)
        val grid = activity.v<PatternLockView>(R.id.pattern_lock_view)

        // Three dots are too few, so the set-up asks for more instead of moving to confirm.
        draw(grid, 0 to 0, 1 to 0, 2 to 0)
        assertEquals(app.getString(R.string.connect_at_least), activity.text(R.id.tv_produce))
        draw(grid, 0 to 0, 1 to 0, 2 to 0, 2 to 1)
        assertEquals(app.getString(R.string.confirm_pattern), activity.text(R.id.tv_toast))
        draw(grid, 0 to 0, 1 to 0, 2 to 0, 2 to 1)

        // The dots (0,0), (1,0), (2,0), (2,1) have row-major indexes 0, 3, 6 and 7, which is the
        // stored string.
        assertEquals("0367", PrefHelper.getString("KEY_PATTERN_PASSWORD", null))
        assertEquals("KEY_PATTERN_PASSWORD", PrefHelper.getString("DEFAULT_TYPE_PASSWORD", null))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pinTypedTwiceGoesToTheQuestion() {
        val activity = open(SetupPinPasswordActivity::class.java)
        val pad = activity.v<PinLockView>(R.id.pin_lock_view)

        typePin(pad, "1357")
        // The idle lets the set-up switch to its confirm step before the second PIN is typed.
        idle()
        assertEquals(app.getString(R.string.confirm_pin), activity.text(R.id.tv_title))
        typePin(pad, "1357")

        val question = started(activity)!!
        assertEquals(QuestionActivity::class.java.name, question.component!!.className)
        assertEquals("KEY_PIN_PASSWORD", question.getStringExtra("QA_TYPE"))
        assertEquals("1357", question.getStringExtra("QA_TYPE_PASS_SAVE"))
    }

    @Test
    fun pinWrongConfirmationShowsTheMismatchAndStoresNothing() {
        val activity = open(SetupPinPasswordActivity::class.java)
        val pad = activity.v<PinLockView>(R.id.pin_lock_view)
        typePin(pad, "1357")
        idle()

        // Typed without an idle afterwards, so the red colour is read before it resets.
        typePin(pad, "2468")

        assertEquals(app.getString(R.string.password_not_match), activity.text(R.id.tv_title))
        assertEquals(Color.RED, activity.v<TextView>(R.id.tv_title).currentTextColor)
        idle()
        assertEquals(Color.WHITE, activity.v<TextView>(R.id.tv_title).currentTextColor)
        assertNull(started(activity))
        assertNothingStored("KEY_PIN_PASSWORD", "DEFAULT_TYPE_PASSWORD")
    }

    /**
     * Opens the question screen as a set-up hands over to it, with the lock type and the code as
     * extras.
     */
    private fun questionFor(type: String, password: String) = open(
        QuestionActivity::class.java,
        Intent(app, QuestionActivity::class.java).putExtra("QA_TYPE", type).putExtra("QA_TYPE_PASS_SAVE", password)
    )

    @Test
    fun questionSavesAnswerAndPasswordAndFinishesTheSetUp() {
        val activity = questionFor("KEY_DOT_PASSWORD", "1234")
        // Question index 2 and the answer paris are stored together as "2_paris".
        activity.v<Spinner>(R.id.spinner_question).setSelection(2)
        // The idle lets the spinner's selection reach its listener before the answer is typed.
        idle()
        activity.v<EditText>(R.id.edt_answer).setText("paris")

        activity.click(R.id.tv_done)

        assertEquals("2_paris", PrefHelper.getString("KEY_SET_QA", null))
        assertEquals("KEY_DOT_PASSWORD", PrefHelper.getString("DEFAULT_TYPE_PASSWORD", null))
        assertEquals("1234", PrefHelper.getString("KEY_DOT_PASSWORD", null))
        assertTrue(PrefHelper.getBoolean("SET_PASS_SUCCESS", false))
        assertEquals(MainActivity::class.java.name, started(activity)!!.component!!.className)
    }

    @Test
    fun questionWithoutAnAnswerSavesNothing() {
        // Done with the answer field empty must leave every key unwritten and start nothing.
        val activity = questionFor("KEY_DOT_PASSWORD", "1234")

        activity.click(R.id.tv_done)

        assertNothingStored("KEY_SET_QA", "KEY_DOT_PASSWORD", "DEFAULT_TYPE_PASSWORD")
        assertNull(started(activity))
    }

    /**
     * Seeds a saved question, the dot type and code 1234, then opens the lock screen that must
     * check the current code before a change.
     */
    private fun changeDotsPassword(): ScreenLockActivity {
        PrefHelper.putString("KEY_SET_QA", "0_teacher")
        PrefHelper.putString("DEFAULT_TYPE_PASSWORD", "KEY_DOT_PASSWORD")
        PrefHelper.putString("KEY_DOT_PASSWORD", "1234")
        return open(ScreenLockActivity::class.java)
    }

    @Test
    fun changePasswordAsksTheCurrentDotsFirst() {
        val activity = changeDotsPassword()

        // A wrong code shows the error and starts nothing; the right one opens the lock type
        // chooser and finishes.
        activity.setDots("4321")
        activity.click(R.id.tv_confirm)
        assertEquals(app.getString(R.string.wrong_dot_lock), activity.text(R.id.tv_toast))
        assertNull(started(activity))
        activity.setDots("1234")
        activity.click(R.id.tv_confirm)

        assertEquals(LockOptionActivity::class.java.name, started(activity)!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun changePasswordWithAPatternVerifiesTheDrawnPattern() {
        PrefHelper.putString("KEY_SET_QA", "0_teacher")
        PrefHelper.putString("DEFAULT_TYPE_PASSWORD", "KEY_PATTERN_PASSWORD")
        PrefHelper.putString("KEY_PATTERN_PASSWORD", "0367")
        val activity = open(ScreenLockActivity::class.java)

        // The same four dots that are stored as 0367, drawn on this screen's grid.
        draw(activity.v(R.id.pattern_lock_view), 0 to 0, 1 to 0, 2 to 0, 2 to 1)

        assertEquals(LockOptionActivity::class.java.name, started(activity)?.component?.className)
    }

    @Test
    fun changePasswordBackDoesNotSkipTheCheck() {
        val activity = changeDotsPassword()

        // Back finishes with RESULT_OK but must not open the chooser, and the stored code stays as
        // it was.
        activity.click(R.id.ic_back)

        assertNull(started(activity))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
        assertEquals("1234", PrefHelper.getString("KEY_DOT_PASSWORD", null))
    }
}

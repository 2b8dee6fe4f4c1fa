/*
 * Drives the language screen, both onboardings, the Let's start screen and the permission screen
 * under Robolectric, restarting the app on fresh preferences before each test. Each test opens one
 * activity and taps through it, idling the looper after clicks to clear the debounce. It then
 * reads the stored preferences and the next started intent. Connectivity and the FIRST_OPEN flag
 * decide which onboarding or home screen follows the language choice.
 */
package com.belvarex.doorlock.screenlock

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.belvarex.doorlock.screenlock.ui.component.language.LanguageActivity
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.ui.component.onboarding.OnBoardingActivity
import com.belvarex.doorlock.screenlock.ui.component.onboarding.OnboardingActivityFirstOpen
import com.belvarex.doorlock.screenlock.ui.component.permision.PermissionActivity
import com.belvarex.doorlock.screenlock.ui.component.start.LetStartActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.Locale
import java.util.concurrent.TimeUnit

/** Jobs 7-11: language, the two onboardings, "Let's start" and the permission screen. */
@RunWith(RobolectricTestRunner::class)
class LanguageOnboardingTest {

    /**
     * Read on each use, so the application and preferences are those current when the line runs.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * MY_PRE holds the language choice, while the default preferences hold the onboarding flag.
     */
    private val myPre get() = app.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE)
    private val defaults get() = PreferenceManager.getDefaultSharedPreferences(app)
    /**
     * Captured before any test changes it, since picking a language sets the JVM default locale.
     */
    private val locale = Locale.getDefault()

    @Before
    fun freshStart() {
        startFresh()
    }

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * setup runs create, start and resume, then the idle lets posted start-up work and the click
     * debounce pass.
     */
    private fun <A : Activity> open(type: Class<A>, intent: Intent? = null): A {
        val controller = if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)
        return controller.setup().get().also { idle() }
    }

    // past the 300 ms click debounce, and lets posted work run
    private fun idle(ms: Long = 400) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * Takes the oldest started intent not yet read, so successive calls walk the starts in order.
     */
    private fun next(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun <V : View> Activity.v(id: Int): V = findViewById<V>(id)!!

    private fun <V : View> View.v(id: Int): V = findViewById<V>(id)!!

    /** The rows on screen, by the language name each shows. */
    private fun languageRows(activity: LanguageActivity): Map<String, View> {
        // Only rows laid out as children are seen, and associateBy keeps their order, so the first
        // key is the top row.
        val list = activity.v<RecyclerView>(R.id.rcl_language)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .associateBy { it.v<TextView>(R.id.tv_title_language).text.toString() }
    }

    @Test
    fun firstRunLanguageIsSavedAppliedAndGuideOnboardingFollows() {
        val activity = open(LanguageActivity::class.java)
        val rows = languageRows(activity)
        // The adapter holds eight languages, however many rows are on screen.
        assertEquals(8, activity.v<RecyclerView>(R.id.rcl_language).adapter!!.itemCount)
        assertEquals("English", rows.keys.first())

        // The idle lets the list rebind, so the French row read again shows its radio button
        // checked.
        rows.getValue("French").performClick(); idle()
        assertTrue(languageRows(activity).getValue("French").v<android.widget.RadioButton>(R.id.checkbox_language).isChecked)
        activity.v<View>(R.id.iv_done).performClick()

        assertTrue(myPre.getBoolean("KEY_SELECT_LANGUAGE", false))
        assertEquals("fr", myPre.getString("KEY_LANGUAGE", null))
        // The choice also changes the default locale, which restoreLocale undoes after the test.
        assertEquals("fr", Locale.getDefault().language)
        // offline on the first run: the guide onboarding, in a fresh task
        val intent = next(activity)
        assertEquals(OnBoardingActivity::class.java.name, intent.component!!.className)
        // CLEAR_TASK is tested by masking the flags: a non-zero result means the bit is set.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun doneWithoutPickingKeepsTheSavedLanguage() {
        // A saved language is listed first, and pressing done without a new pick keeps it.
        myPre.edit().putString("KEY_LANGUAGE", "de").commit()
        val activity = open(LanguageActivity::class.java)
        assertEquals("German", languageRows(activity).keys.first())

        activity.v<View>(R.id.iv_done).performClick()

        assertEquals("de", myPre.getString("KEY_LANGUAGE", null))
        assertEquals(OnBoardingActivity::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun languageFromSettingsReturnsHome() {
        // With FIRST_OPEN false and the settings extra, done returns home instead of opening an
        // onboarding.
        PrefHelper.putBoolean("FIRST_OPEN", false)
        val activity = open(
            LanguageActivity::class.java,
            Intent(app, LanguageActivity::class.java).putExtra("OPEN_FROM_SETTING", true)
        )
        languageRows(activity).getValue("Hindi").performClick()
        activity.v<View>(R.id.iv_done).performClick()

        assertEquals("hi", myPre.getString("KEY_LANGUAGE", null))
        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun firstRunOnlineGoesToFirstOpenOnboarding() {
        // An active network with the internet capability makes the screen count as online, which
        // selects the first-open onboarding.
        val manager = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        val activity = open(LanguageActivity::class.java)

        activity.v<View>(R.id.iv_done).performClick()

        assertEquals(OnboardingActivityFirstOpen::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun firstOpenOnboardingNextThroughTheGuidePagesOpensLetsStart() {
        val activity = open(OnboardingActivityFirstOpen::class.java)
        val pager = activity.v<ViewPager2>(R.id.vpg_intro)
        // ViewPager2's fragment adapter tags each page fragment "f" plus its item id, here the
        // position, so this finds the next button of the page now shown.
        val nextButton = { activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!.requireView().v<View>(R.id.tv_produce) }

        nextButton().performClick(); idle()
        nextButton().performClick(); idle()
        assertEquals(2, pager.currentItem) // the ad page, with no ad: it moves on by itself after 5 s
        // Idling 5000 ms runs the ad page's delayed move to page 3.
        idle(5000)
        assertEquals(3, pager.currentItem)
        nextButton().performClick(); idle()
        assertEquals(4, pager.currentItem)
        assertEquals(app.getString(R.string.get_started), (nextButton() as TextView).text)
        nextButton().performClick()

        // A default of true would be read if the flag had never been written, so false proves it
        // was stored.
        assertFalse(defaults.getBoolean("KEY_FIRST_ON_BOARDING", true))
        assertEquals(LetStartActivity::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun guideOnboardingMovesDotsAndTitleThenOpensHome() {
        val activity = open(OnBoardingActivity::class.java)
        val button = activity.v<TextView>(R.id.tv_get_start)
        val pager = activity.v<ViewPager2>(R.id.view_pager2)

        // Three clicks move the pager from page 0 to its last page, 3.
        repeat(3) { button.performClick(); idle() }

        assertEquals(3, pager.currentItem)
        assertEquals(app.getString(R.string.get_started), button.text)
        // The fourth dot shows the selected drawable, read from the resource id the shadow
        // records.
        assertEquals(R.drawable.ic_view_select, shadowOf(activity.v<android.widget.ImageView>(R.id.view_4).drawable).createdFromResId)
        button.performClick()
        assertFalse(defaults.getBoolean("KEY_FIRST_ON_BOARDING", true))
        assertTrue(PrefHelper.getBoolean("key_on_boarding_flow", false))
        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
    }

    @Test
    fun letsStartOpensHome() {
        val activity = open(LetStartActivity::class.java)

        activity.v<View>(R.id.tv_start).performClick()

        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun permissionScreenAsksThenAllowGoesHome() {
        val activity = open(PermissionActivity::class.java)
        // The permission screen asks for both permissions as soon as it opens, with request code
        // 6868.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(6868, request.requestCode)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // Granted first, as if the user had accepted the system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val allow = ArrayList<View>()
        // Found by its visible text among views whose text contains it; single insists on exactly
        // one exact match.
        activity.window.decorView.findViewsWithText(allow, app.getString(R.string.ly_allow), View.FIND_VIEWS_WITH_TEXT)
        allow.single { (it as TextView).text == app.getString(R.string.ly_allow) }.performClick()

        assertEquals(MainActivity::class.java.name, next(activity).component!!.className)
    }
}

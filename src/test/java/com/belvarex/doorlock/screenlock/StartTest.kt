/*
 * Checks, under Robolectric, what a fresh start stores in preferences and which screen the splash
 * opens next. Each test starts from startFresh(). It then either runs the splash until it launches
 * another activity, or first writes a preference to reach a different branch.
 */
package com.belvarex.doorlock.screenlock

import android.app.Activity
import org.robolectric.RuntimeEnvironment
import cd.ThemeModel
import com.belvarex.doorlock.screenlock.app.GlobalApp
import com.belvarex.doorlock.screenlock.ui.component.language.LanguageActivity
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The start job: GlobalApp seeds its defaults, the splash routes by FIRST_OPEN. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun freshStart() {
        startFresh()
    }

    /**
     * Builds and sets up SplashActivity, then advances the main looper 0.5 s at a time, for at
     * most 30 steps (15 s of clock), until the splash has started an activity. It returns that
     * intent's class; if nothing was started in time, reading the component fails with an
     * exception.
     */
    private fun nextScreenAfterSplash(): Class<*> {
        val splash: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var waited = 0
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // take it.
        while (shadowOf(splash).peekNextStartedActivity() == null && waited < 30) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
            waited++
        }
        return Class.forName(shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun firstOpenSeedsSoundsAndThemeThenOpensLanguage() {
        assertEquals(LanguageActivity::class.java, nextScreenAfterSplash())

        val sounds = PrefHelper.getList()
        // The seeded list holds 15 sounds, and only "Door Effect" is selected.
        assertEquals(15, sounds.size)
        assertEquals(listOf("Door Effect"), sounds.filter { it.isSelect == true }.map { it.name })
        assertTrue(PrefHelper.getBoolean("fetch_sound_data", false))
        val theme = PrefHelper.getObject(ThemeModel::class.java, "KEY_THEME_SAVE") as ThemeModel
        assertEquals("Default", theme.name)
        assertEquals(R.drawable.theme_1, theme.themeDrawable)
    }

    @Test
    fun soundsAreSeededOnlyOnce() {
        // An empty list is stored before onCreate runs again; the size staying 0 instead of 15
        // shows that seeding skips a key that already holds a value.
        PrefHelper.putString("KEY_LIST_SOUND", "[]")
        (RuntimeEnvironment.getApplication() as GlobalApp).onCreate()

        assertEquals(0, PrefHelper.getList().size)
    }

    @Test
    fun laterOpenGoesToMain() {
        // With FIRST_OPEN already false, the splash routes to MainActivity instead of
        // LanguageActivity.
        PrefHelper.putBoolean("FIRST_OPEN", false)

        assertEquals(MainActivity::class.java, nextScreenAfterSplash())
    }
}

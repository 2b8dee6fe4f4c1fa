/*
 * Drives the settings screen: the more-apps row opens a store search, the language row opens
 * LanguageActivity flagged as coming from settings, the rate row opens a RateAppDialog and back
 * finishes with RESULT_OK. The rating tests set the bar's value through the dialog's binding and
 * then advance the main looper 600 ms so the dialog's delayed reaction runs. A rating of 5 opens
 * the store page for this package, 2 only shows a thanks toast, and either one closes the dialog.
 * Later closes it without starting anything.
 */
package com.belvarex.doorlock.screenlock.ui.component.setting

import android.app.Activity
import android.content.Intent
import android.view.View
import app.databinding.RatingBaseBinding
import app.dialog2.RateAppDialog
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.startFresh
import com.belvarex.doorlock.screenlock.tap
import com.belvarex.doorlock.screenlock.ui.component.language.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Jobs 47-48: the settings rows and the rate dialog. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Before
    fun setUp() {
        startFresh()
    }

    /**
     * A new screen each call, built through resume.
     */
    private fun settings(): SettingActivity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /**
     * Each call taps the row again and returns the newest dialog, so a second call gives a new
     * dialog.
     */
    private fun rateDialog(screen: SettingActivity): RateAppDialog {
        tap(screen.binding.layoutRateApp)
        return ShadowDialog.getLatestDialog() as RateAppDialog
    }

    @Test
    fun eachRowDoesWhatItSays() {
        val screen = settings()

        tap(screen.binding.layoutMoreApp)
        val store = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // The store search address must match exactly.
        assertEquals("market://search?q=pub:Sample+Apps+Ltd", store.dataString)

        tap(screen.binding.layoutLanguage)
        val language = shadowOf(screen).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The default is false, so true proves the flag was put in the intent.
        assertTrue(language.getBooleanExtra("OPEN_FROM_SETTING", false))

        assertTrue(rateDialog(screen).isShowing)

        tap(screen.binding.icBack)
        // Back sets RESULT_OK before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aHighRatingOpensTheStorePage() {
        val screen = settings()
        val dialog = rateDialog(screen)

        (dialog.binding as RatingBaseBinding).ratingBar.rating = 5f
        // Advances 600 ms so the dialog's reaction to the new rating has run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

        // The store page for this app's own package is opened.
        assertEquals("market://details?id=${screen.packageName}", shadowOf(screen).nextStartedActivity.dataString)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aLowRatingOnlyThanksAndLaterCloses() {
        val screen = settings()
        val low = rateDialog(screen)
        (low.binding as RatingBaseBinding).ratingBar.rating = 2f
        // Advances 600 ms so the low rating's reaction has run.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        assertEquals(screen.getString(R.string.txt_thanks_you_for_rating), ShadowToast.getTextOfLatestToast())
        assertFalse(low.isShowing)

        val later = rateDialog(screen)
        // Later closes a second dialog without rating.
        tap(later.findViewById<View>(R.id.later)!!)
        assertFalse(later.isShowing)
        // No activity was started at any point in this test.
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}

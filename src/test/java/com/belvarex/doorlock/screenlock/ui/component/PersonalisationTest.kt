/*
 * Robolectric tests that pick a door theme, a zipper style and an unlock sound through taps, then
 * check what PrefHelper stores, which ACTION_CHANGE broadcasts go out and which list row shows its
 * tick when the list screen is opened again. Before each test, startFresh() runs and a default
 * ThemeModel is seeded, so the theme list starts with a known row in use. The helpers read bound
 * rows from a RecyclerView through BindingViewHolder. openDetail taps a row and builds the detail
 * screen from the intent that tap recorded, so the detail gets the same extras the list put in.
 * Broadcasts build up on the application's shadow, so one test sees every broadcast any of its
 * screens sent.
 */
package com.belvarex.doorlock.screenlock.ui.component

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemUnlockSoundBinding
import app.databinding.ThemeItemBindingBase
import app.wallpaper.adapter.BindingViewHolder
import cd.ThemeModel
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.startFresh
import com.belvarex.doorlock.screenlock.tap
import com.belvarex.doorlock.screenlock.ui.component.sound.UnlockSoundActivity
import com.belvarex.doorlock.screenlock.ui.component.theme.ThemeActivity
import com.belvarex.doorlock.screenlock.ui.component.theme.ThemeDetailActivity
import com.belvarex.doorlock.screenlock.ui.component.zipper.activity.ZipperActivity
import com.belvarex.doorlock.screenlock.ui.component.zipper.activity.ZipperDetailActivity
import com.belvarex.doorlock.screenlock.utils.PrefHelper
import java.util.concurrent.TimeUnit.MILLISECONDS
import jd.ZipperModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import sound.SoundAdapter

/** Jobs 38-40: the door theme, the zipper style and the unlock sound a user picks and applies. */
@RunWith(RobolectricTestRunner::class)
class PersonalisationTest {

    /**
     * A getter rather than a stored value, so it always returns the application Robolectric set up
     * for the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshStart() {
        startFresh()
        // Seeds theme_1 as the saved theme before each test; the theme list expects row 0 ticked
        // because of this, and the "already in use" test relies on row 0 matching it.
        PrefHelper.putObject(
            ThemeModel(Color.parseColor("#CC210F00"), R.drawable.bg_circle_number, Color.parseColor("#FE9E53"), "Default", R.drawable.bg_dot, R.drawable.theme_1),
            "KEY_THEME_SAVE"
        )
    }

    /**
     * The binding is cast to whatever B the caller names, unchecked, so a wrong type fails only
     * when one of its views is used; the cast to BindingViewHolder fails when the row at that
     * position has no laid-out holder.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> RecyclerView.row(position: Int): B =
        (findViewHolderForAdapterPosition(position) as BindingViewHolder).binding as B

    /**
     * Treats child index as adapter position, which matches only while the list is unscrolled, and
     * returns the positions whose tick is VISIBLE, e.g. listOf(1) when just the second row is
     * marked.
     */
    private fun RecyclerView.ticked(): List<Int> =
        (0 until childCount).filter { row<ThemeItemBindingBase>(it).layoutTick.visibility == View.VISIBLE }

    /**
     * Keeps every matching broadcast sent during the test, so an exact-list assertion also catches
     * a broadcast sent twice.
     */
    private fun lockBroadcasts() = shadowOf(app).broadcastIntents.map { it.action }.filter { it!!.startsWith("ACTION_CHANGE") }

    /** Taps row [position] of [list] in [screen] and opens the detail screen it starts. */
    private fun <A : Activity> openDetail(screen: Activity, list: RecyclerView, position: Int, detail: Class<A>): A {
        tap(list.row<ThemeItemBindingBase>(position).layoutRoot)
        // nextStartedActivity takes the intent off the screen's queue, so each call sees only
        // starts not yet read.
        val intent: Intent = shadowOf(screen).nextStartedActivity
        assertEquals(detail.name, intent.component!!.className)
        // setup() takes the new screen through create, start and resume before it is returned.
        return Robolectric.buildActivity(detail, intent).setup().get()
    }

    @Test
    fun chosenDoorThemeIsStoredSentToLockAndTicked() {
        val themes = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        // Only the seeded theme's row is marked on first visit.
        assertEquals(listOf(0), themes.getBinding().rvList.ticked())

        val detail = openDetail(themes, themes.getBinding().rvList, 1, ThemeDetailActivity::class.java)
        // layoutSetDoor is the apply action on the detail screen.
        tap(detail.getBinding().layoutSetDoor)

        val saved = PrefHelper.getObject(ThemeModel::class.java, "KEY_THEME_SAVE") as ThemeModel
        assertEquals(R.drawable.theme_2, saved.themeDrawable)
        // The default passed is true, so reading false proves the theme choice wrote the flag off.
        assertEquals(false, PrefHelper.getBoolean("MODE_LOCK_ZIPPER", true))
        // Exactly one broadcast, so setting a theme sends neither a duplicate nor a zipper change.
        assertEquals(listOf("ACTION_CHANGE_THEME"), lockBroadcasts())
        assertEquals(app.getString(R.string.set_successfully), detail.getBinding().titleText.text.toString())
        // A new list instance reads the prefs again, so the tick moving from row 0 to row 1 shows
        // the choice was kept.
        val again = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        assertEquals(listOf(1), again.getBinding().rvList.ticked())
    }

    @Test
    fun chosenZipperIsStoredSentToLockAndTicked() {
        val zippers = Robolectric.buildActivity(ZipperActivity::class.java).setup().get()
        // Nothing is ticked because no zipper has been saved yet.
        assertEquals(emptyList<Int>(), zippers.binding.backgroundList.ticked())

        val detail = openDetail(zippers, zippers.binding.backgroundList, 1, ZipperDetailActivity::class.java)
        tap(detail.binding.layoutButtons)

        val saved = PrefHelper.getObject(ZipperModel::class.java, "KEY_ZIPPER_SAVE") as ZipperModel
        assertEquals(R.drawable.ic_zipper_2, saved.iconRes)
        assertEquals(R.drawable.zipper_left_2, saved.bitmapZipperLeft)
        // The default is false, so true proves the zipper choice wrote the flag on, the reverse of
        // the theme test.
        assertTrue(PrefHelper.getBoolean("MODE_LOCK_ZIPPER", false))
        assertEquals(listOf("ACTION_CHANGE_ZIPPER"), lockBroadcasts())
        val again = Robolectric.buildActivity(ZipperActivity::class.java).setup().get()
        assertEquals(listOf(1), again.binding.backgroundList.ticked())
        // With the zipper on, no door theme is marked.
        val themes = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        // The saved door theme from setup is still stored, yet its row loses the tick while the
        // zipper mode is on.
        assertEquals(emptyList<Int>(), themes.getBinding().rvList.ticked())
    }

    @Test
    fun chosenSoundIsPlayedStoredAndSentToLock() {
        // Every media source reports a 1000 ms duration with no prepare delay, so
        // ShadowMediaPlayer can prepare and play the raw resources.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val screen = Robolectric.buildActivity(UnlockSoundActivity::class.java).setup().get()
        val list = screen.binding.list
        val adapter = list.adapter as SoundAdapter
        // 15 sounds are listed.
        assertEquals(15, adapter.itemCount)

        tap(list.row<ItemUnlockSoundBinding>(1).constraintLayout)
        // Advances the main looper 400 ms so any posted preparation or start of the player has run
        // before it is checked.
        ShadowLooper.idleMainLooper(400, MILLISECONDS)
        assertEquals(R.raw.url_audio_2, shadowOf(adapter.player).sourceResId)
        assertTrue(adapter.player!!.isPlaying)

        tap(screen.binding.tvApply)
        // The default is 0, so this proves the applied resource id was written under
        // KEY_SOUND_SAVE.
        assertEquals(R.raw.url_audio_2, PrefHelper.getInt("KEY_SOUND_SAVE", 0))
        // Exactly one entry is selected, so applying also cleared the flag of the sound selected
        // before.
        assertEquals(listOf("Graceful Bell"), PrefHelper.getList().filter { it.isSelect == true }.map { it.name })
        assertEquals(listOf("ACTION_CHANGE_SOUND"), lockBroadcasts())
        // Apply closes the screen as well as saving.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun soundTappedWhileTheSavedOneIsOffScreenIsTheOneSaved() {
        // onEach sets the flag on the stored items and returns the same list, which is written
        // back with "Door Stone" as the only selected sound.
        PrefHelper.putList(PrefHelper.getList().onEach { it.isSelect = it.name == "Door Stone" }, "KEY_LIST_SOUND")
        val screen = Robolectric.buildActivity(UnlockSoundActivity::class.java).setup().get()
        val list = screen.binding.list
        // The saved sound's row has no view holder, so the tap below must move the selection
        // without a bound row for the old one.
        assertEquals(null, list.findViewHolderForAdapterPosition(PrefHelper.getList().indexOfFirst { it.isSelect == true }))

        tap(list.row<ItemUnlockSoundBinding>(1).constraintLayout)
        tap(screen.binding.tvApply)
        assertEquals(R.raw.url_audio_2, PrefHelper.getInt("KEY_SOUND_SAVE", 0))
        // Only the tapped sound stays selected, even though the old row was never bound.
        assertEquals(listOf("Graceful Bell"), PrefHelper.getList().filter { it.isSelect == true }.map { it.name })
    }

    @Test
    fun settingTheThemeAlreadyInUseSendsNothing() {
        val themes = Robolectric.buildActivity(ThemeActivity::class.java).setup().get()
        // Row 0 holds the seeded theme, so the detail opens on the theme already in use.
        val detail = openDetail(themes, themes.getBinding().rvList, 0, ThemeDetailActivity::class.java)
        assertEquals(View.VISIBLE, detail.getBinding().icTick.visibility)

        tap(detail.getBinding().layoutSetDoor)
        // Setting it again sends no broadcast at all.
        assertEquals(emptyList<String>(), lockBroadcasts())
    }
}

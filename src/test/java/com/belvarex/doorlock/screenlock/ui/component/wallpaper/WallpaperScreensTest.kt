/*
 * Drives the wallpaper grid and apply screens under Robolectric against a local wallpaper server,
 * with each test starting from startFresh and ending with Glide torn down. The top-level helpers
 * are also used by other tests in this package. online marks the active network as having
 * internet. openGrid builds the grid and polls until categories and a first page have arrived.
 * cell scrolls so that a view holder exists before it hands back the item view. The apply-screen
 * tests build ApplyActivity from the intent the grid started, so that screen receives the chosen
 * PhotoModel.
 */
package com.belvarex.doorlock.screenlock.ui.component.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.view.View
import android.widget.TextView
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.startFresh
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.model.PhotoModel
import com.belvarex.doorlock.screenlock.utils.ImageLoadUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.WallpaperServer
import java.io.File
import java.util.concurrent.TimeUnit

/** Runs the main looper (10 ms of clock a step, far below the apply screen's 8 s timer) until [done]. */
internal fun waitFor(what: String, done: () -> Boolean) {
    // At most 500 rounds: 500 × 10 ms is 5 s of looper clock, plus at least 500 × 20 ms = 10 s of
    // real sleeping, before giving up.
    repeat(500) {
        // Advancing the paused main looper runs whatever callbacks have come due, including
        // results posted back from background work.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        // The condition is checked after every step, so the wait ends as soon as it holds.
        if (done()) return
        // Real sleep lets background threads (network, image decoding) progress; idling only moves
        // the fake clock and runs main-thread work.
        Thread.sleep(20)
    }
    // Reached only when all 500 rounds pass without done() returning true.
    fail("timed out waiting for $what")
}

internal fun online() {
    // The shadowed ConnectivityManager is the application's, so activities created afterwards see
    // the same network state.
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    // Capabilities are attached to whatever network is active now; without this the grid shows the
    // no-network dialog, as the last test shows.
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
}

/**
 * online() must run before the activity is built, so the screen sees internet from its first
 * check.
 */
internal fun openGrid(): WallPaperActivity {
    online()
    val activity = Robolectric.buildActivity(WallPaperActivity::class.java).setup().get()
    // Requires exactly 3 category rows and a non-empty adapter; ?: 0 covers the adapter not having
    // been created yet.
    waitFor("the first page") { activity.binding.categoryList.childCount == 3 && (activity.wallpaperAdapter?.itemCount ?: 0) > 0 }
    return activity
}

internal fun WallPaperActivity.cell(position: Int): View {
    // RecyclerView only binds visible positions, so scrolling first is what lets a holder for
    // [position] appear.
    binding.wallpaperList.scrollToPosition(position)
    waitFor("cell $position") { binding.wallpaperList.findViewHolderForAdapterPosition(position) != null }
    // waitFor has already seen a non-null holder, so the !! here does not throw.
    return binding.wallpaperList.findViewHolderForAdapterPosition(position)!!.itemView
}

/**
 * Jobs 41-44 against the local wallpaper server: browsing categories and the paged grid, premium
 * badges, the apply screen (preview, set as home / lock / both, the download, share), and the
 * no-network dialog.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperScreensTest {

    /**
     * Set in setUp before every test; the share test compares the shared link against this base
     * address.
     */
    private lateinit var server: String

    @Before
    fun setUp() {
        server = WallpaperServer.useShared()
        startFresh()
    }

    @After
    fun tearDown() {
        Glide.tearDown()
    }

    /**
     * Ids of the items the paging adapter has loaded so far, in list order; throws if the grid has
     * no adapter yet.
     */
    private fun ids(activity: WallPaperActivity) = activity.wallpaperAdapter!!.snapshot().items.map { it.id }

    /** Opens the grid's first wallpaper (Green hills, id 1) and waits for its preview. */
    private fun openApply(): ApplyActivity {
        val grid = openGrid()
        grid.cell(0).performClick()
        // nextStartedActivity is the intent the cell click started, so the apply screen gets the
        // same extras.
        val activity = Robolectric.buildActivity(ApplyActivity::class.java, shadowOf(grid).nextStartedActivity).setup().get()
        // Glide keeps its request in the view tag under glide_custom_view_target_tag; the cast
        // yields null until a load begins, so the wait continues.
        waitFor("the preview") {
            (activity.binding.imvWallpaper.getTag(R.id.glide_custom_view_target_tag) as Request?)?.isComplete == true
        }
        return activity
    }

    /** Chooses [option] in the set-wallpaper sheet and waits until the screen closes. */
    private fun ApplyActivity.setAs(option: Int) {
        binding.setWallpaperLayout.performClick()
        // The latest dialog is the set-wallpaper sheet just opened; [option] is the id of the row
        // to click.
        ShadowDialog.getLatestDialog().requireViewById<View>(option).performClick()
        // The screen finishing is the signal that setting the wallpaper completed.
        waitFor("the wallpaper to be set") { isFinishing }
    }

    /**
     * Recomputed on every read; the file name matches wallpaper 1's "/uploads/wallpaper_1.png".
     */
    private val downloaded
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Wallpaper_4k_Image/wallpaper_1.png")

    /**
     * The shadow returns the bitmap last set for that flag, or null if none was set.
     */
    private fun wallpaper(which: Int) = shadowOf(WallpaperManager.getInstance(RuntimeEnvironment.getApplication())).getBitmap(which)

    @Test
    fun browseShowsTheCategoriesAndTheSelectedOnesWallpapers() {
        val activity = openGrid()
        val rows = activity.binding.categoryList
        val names = (0 until 3).map { rows.getChildAt(it).requireViewById<TextView>(R.id.tv_category).text.toString() }
        assertEquals(listOf("Nature", "City", "Abstract"), names)
        // Nature is selected first, so its ids 1 to 13 fill the grid.
        waitFor("the Nature wallpapers") { ids(activity) == (1..13).toList() }

        rows.getChildAt(1).performClick()
        // Row 1 is City, whose wallpapers are ids 14 to 20.
        waitFor("the City wallpapers") { ids(activity) == (14..20).toList() }
        assertEquals(View.VISIBLE, rows.getChildAt(1).requireViewById<View>(R.id.imv_check).visibility)
        assertEquals(View.GONE, rows.getChildAt(0).requireViewById<View>(R.id.imv_check).visibility)

        activity.cell(2).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ApplyActivity::class.java.name, intent.component!!.className)
        // Position 2 in City is the third item, id 16, titled Rainy street.
        assertEquals("Rainy street", (intent.getSerializableExtra("INTENT_PUT_EXTRA_PHOTO_MODEL") as PhotoModel).filename)
    }

    @Test
    fun pagesLoadUpToTheLastAndMapToPhotoModels() {
        val activity = openGrid()
        // 13 items means the second page has been appended after the first.
        waitFor("page 2") { activity.wallpaperAdapter!!.itemCount == 13 }
        val first = activity.wallpaperAdapter!!.snapshot().items.first()
        assertEquals("Green hills", first.filename)
        assertEquals("/uploads/wallpaper_1.png", first.path)
        assertEquals("/uploads/thumbnail_wallpaper_1.png", first.thumbnail)
        assertEquals("png", first.type)
        assertEquals(1, first.categoryId)
        // The download count shown on the cell comes from the server's data for id 1.
        assertEquals("137", activity.cell(0).requireViewById<TextView>(R.id.tv_count_download).text.toString())

        // page 2 (the 13th, last) ends the list: no page 3 is asked for
        activity.cell(12)
        // Scrolling to the last cell would trigger another page request; 500 ms of clock gives any
        // such request time to land before the list is checked.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals((1..13).toList(), ids(activity))
    }

    @Test
    fun premiumWallpapersShowTheBadgeUntilUnlocked() {
        val store = ImageLoadUtil.prefs.preferences!!
        // commit() writes synchronously, so the grid reads id 8 as already unlocked when it binds.
        store.edit().putString("LIST_ID_PREMIUM", "[8]").commit()
        try {
            val activity = openGrid()
            fun badge(position: Int) = activity.cell(position).requireViewById<View>(R.id.imv_premium).visibility
            assertEquals(View.GONE, badge(0))
            // Positions map to ids one higher: position 3 is id 4 and position 11 is id 12, both
            // still showing the badge.
            assertEquals(View.VISIBLE, badge(3))
            // Position 7 is id 8, listed as unlocked, so its badge stays off.
            assertEquals(View.GONE, badge(7))
            assertEquals(View.VISIBLE, badge(11))
        } finally {
            // The key is removed even when an assertion fails, so later tests start with nothing
            // unlocked.
            store.edit().remove("LIST_ID_PREMIUM").commit()
        }
    }

    @Test
    fun setAsHomeDownloadsTheWallpaperThenSetsIt() {
        val activity = openApply()
        // No file exists yet, so the check after setting proves this flow downloaded it.
        assertFalse(downloaded.exists())

        activity.setAs(R.id.layout_main_screen)

        assertTrue(downloaded.length() > 0)
        assertTrue(wallpaper(WallpaperManager.FLAG_SYSTEM) != null)
        // Home only: the lock screen keeps no bitmap.
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(activity.getString(R.string.set_up_success), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun lockScreenThenBothSetTheirScreens() {
        openApply().setAs(R.id.layout_lock_screen)
        assertTrue(wallpaper(WallpaperManager.FLAG_LOCK) != null)
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM))

        // Kept to show that the second apply reuses the downloaded file.
        val modified = downloaded.lastModified()
        openApply().setAs(R.id.layout_both_screen)
        assertEquals(modified, downloaded.lastModified())
        // Both flags return the very same bitmap object.
        assertSame(wallpaper(WallpaperManager.FLAG_SYSTEM), wallpaper(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun shareSendsTheWallpaperLinkAndBackCloses() {
        val activity = openApply()

        activity.binding.shareLayout.performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        // The link is the server base followed by the wallpaper's path.
        assertEquals("$server/uploads/wallpaper_1.png", share.getStringExtra(Intent.EXTRA_TEXT))

        activity.binding.backButton.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun withoutNetworkTheDialogShowsAndRetryReloadsTheCategories() {
        // online() is not called, so the screen opens with the no-network dialog.
        val activity = Robolectric.buildActivity(WallPaperActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The categories still load from the local server while the dialog is up.
        waitFor("the categories") { activity.binding.categoryList.childCount == 3 }

        val states = ArrayList<Resource<*>>()
        // observeForever keeps observing with no lifecycle owner; LiveData also replays its
        // current value to a new observer.
        activity.categoryViewModel.listCategory.observeForever { states.add(it) }
        // Drops the replayed value, so only states produced by the retry are counted.
        states.clear()
        dialog.requireViewById<View>(R.id.tv_re_try).performClick()

        assertFalse(dialog.isShowing)
        waitFor("the categories again") { states.any { it is Resource.Success } }
    }
}

package com.belvarex.doorlock.screenlock.ui.component.wallpaper

import android.view.View
import app.ads2.RemoteFlags
import app.dialog2.VipThemeDialog
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.startFresh
import com.belvarex.doorlock.screenlock.tap
import com.belvarex.doorlock.screenlock.utils.ImageLoadUtil
import com.bumptech.glide.Glide
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.WallpaperServer
import java.util.concurrent.TimeUnit

/** Job: Set on a premium wallpaper asks to unlock it with a rewarded ad first (VipThemeDialog). */
@RunWith(RobolectricTestRunner::class)
class PremiumWallpaperTest {

    private val fetched = RemoteFlags.fetched

    @After
    fun tearDown() {
        Firebase.remoteConfig.setDefaultsAsync(RemoteFlags.defaults)
        RemoteFlags.fetched = fetched
        Glide.tearDown()
    }

    private fun remoteReward(on: Boolean) {
        RemoteFlags.remoteConfig = Firebase.remoteConfig
        Firebase.remoteConfig.setDefaultsAsync(RemoteFlags.defaults + ("on_reward" to on))
        RemoteFlags.fetched = true
    }

    /** Opens the grid's wallpaper at [position] and taps Set on its Apply screen. */
    private fun WallPaperActivity.setFrom(position: Int): ApplyActivity {
        cell(position).performClick()
        val apply = Robolectric.buildActivity(ApplyActivity::class.java, shadowOf(this).nextStartedActivity).setup().get()
        apply.binding.setWallpaperLayout.performClick()
        return apply
    }

    @Test
    fun premiumSetAsksForTheRewardedAdFirst() {
        WallpaperServer.useShared()
        startFresh()
        remoteReward(true)
        val grid = openGrid()
        fun badge() = grid.cell(3).requireViewById<View>(R.id.imv_premium).visibility
        assertEquals(View.VISIBLE, badge())

        // Desert dunes (id 4) is premium; the ad stand-in never fills, so on_reward on fails.
        val locked = grid.setFrom(3)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is VipThemeDialog && dialog.isShowing)
        tap(dialog.requireViewById(R.id.tv_accept))
        assertEquals(locked.getString(R.string.have_error), ShadowToast.getTextOfLatestToast())
        assertFalse(dialog.isShowing || locked.bottomSheetSetWallpaper.isShowing)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals(listOf<Int>(), ImageLoadUtil.prefs.premiumIds())

        // With on_reward off, accept unlocks it at once: the id is stored and the sheet opens.
        remoteReward(false)
        val unlocked = grid.setFrom(3)
        tap(ShadowDialog.getLatestDialog().requireViewById(R.id.tv_accept))
        assertTrue(unlocked.bottomSheetSetWallpaper.isShowing)
        waitFor("the stored id") { ImageLoadUtil.prefs.premiumIds() == listOf(4) }
        grid.wallpaperAdapter!!.notifyItemChanged(3)
        waitFor("the badge to go on the next bind") { badge() == View.GONE }

        // Green hills (id 1) is free: the sheet opens with no dialog.
        val free = grid.setFrom(0)
        assertTrue(ShadowDialog.getLatestDialog() === free.bottomSheetSetWallpaper && free.bottomSheetSetWallpaper.isShowing)
    }
}

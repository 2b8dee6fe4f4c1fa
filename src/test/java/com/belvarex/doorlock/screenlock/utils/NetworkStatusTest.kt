/*
 * Runs its own WallpaperServer for each test and publishes its address through the system property
 * named by ServerConfig.PROPERTY, clearing it afterwards. The test opens the wallpaper screen
 * without marking the network online. It checks the no-network dialog's mode and retry colour,
 * then dismisses it with retry. Finally it reports a lost network to the registered network
 * callbacks and expects the same dialog back.
 */
package com.belvarex.doorlock.screenlock.utils

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.widget.TextView
import app.api.ServerConfig
import app.dialog2.CallbackDialog
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.WallPaperActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import server.WallpaperServer

/** Job 49: the network status the screens watch, and the no-network dialog. */
@RunWith(RobolectricTestRunner::class)
class NetworkStatusTest {

    /**
     * JUnit makes a new instance for each test, so every test gets a fresh server.
     */
    private val server = WallpaperServer()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; start returns the address the property carries.
        System.setProperty(ServerConfig.PROPERTY, server.start(0))
    }

    @After
    fun stopServer() {
        server.stop()
        // Cleared so later tests do not pick up this stopped server's address.
        System.clearProperty(ServerConfig.PROPERTY)
    }

    @Test
    fun offlineShowsTheNoNetworkDialogAndALostNetworkShowsItAgain() {
        // the dialogs follow the system, which is in day mode: dark text on the light box
        ImageLoadUtil.prefs.preferences!!.edit().putInt("THEME_MODE", 1200).commit()
        val screen = Robolectric.buildActivity(WallPaperActivity::class.java).setup().get()
        // The cast throws if the latest dialog is of any other class.
        val dialog = ShadowDialog.getLatestDialog() as CallbackDialog
        assertEquals(3, dialog.mode)
        assertTrue(dialog.isShowing)
        assertEquals(Color.BLACK, dialog.findViewById<TextView>(R.id.tv_re_try)!!.currentTextColor)

        dialog.findViewById<android.view.View>(R.id.tv_re_try)!!.performClick()
        // Runs the work the retry click posted before checking the dialog is gone.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)

        val manager = screen.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only callbacks of class q2.NetworkStateCallback registered with the shadowed manager are
        // kept.
        val watchers = shadowOf(manager).networkCallbacks.filterIsInstance<q2.NetworkStateCallback>()
        assertTrue(watchers.isNotEmpty())
        val network: Network = ShadowNetwork.newInstance(7)
        // onLost is called directly on the test thread for every such callback.
        watchers.forEach { it.onLost(network) }
        ShadowLooper.idleMainLooper()
        // The same dialog instance is showing again after the lost network.
        assertTrue(dialog.isShowing)
    }
}

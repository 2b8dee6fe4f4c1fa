package com.belvarex.doorlock.screenlock

import android.widget.Button
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/** Job: an uncaught exception opens the crash screen, and its Restart starts the app again. */
@RunWith(RobolectricTestRunner::class)
class CrashScreenTest {

    /** Runs [block] with the process's exit (the crash handler's last step) turned into an exception. */
    private fun exitBlocked(block: () -> Unit) {
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int): Unit = throw SecurityException("exit $status")
        })
        try { block() } catch (e: SecurityException) { } finally { System.setSecurityManager(null) }
    }

    @Test
    fun aCrashOpensTheErrorScreenAndRestartStartsTheSplash() {
        // the handler is process-wide: the one an earlier test's application installed makes way for this one's
        Thread.setDefaultUncaughtExceptionHandler(null)
        val app = startFresh()

        // as the runtime hands an exception no one caught on the main thread
        val main = Thread.currentThread()
        exitBlocked { main.uncaughtExceptionHandler.uncaughtException(main, IllegalStateException("boom")) }
        val error = shadowOf(app).nextStartedActivity
        assertEquals(DefaultErrorActivity::class.java.name, error.component!!.className)

        val screen = Robolectric.buildActivity(DefaultErrorActivity::class.java, error).setup().get()
        exitBlocked { tap(screen.findViewById<Button>(cat.ereza.customactivityoncrash.R.id.customactivityoncrash_error_activity_restart_button)!!) }
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}

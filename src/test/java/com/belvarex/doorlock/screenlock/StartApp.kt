package com.belvarex.doorlock.screenlock

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ServerConfig
import com.belvarex.doorlock.screenlock.ui.component.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import server.WallpaperServer
import java.io.File

/**
 * The start command (README): runs the app under Robolectric. The Application is created, SplashActivity
 * starts, and each activity the app starts is followed until none follows; each screen's class and
 * visible texts are printed and its picture is written to target/screens/. The clock is advanced, not slept.
 * Not a test (its name matches no test pattern): run it with `-Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = WallpaperServer()
        System.setProperty(ServerConfig.PROPERTY, server.start(0))
        try {
            var intent: Intent? = null
            var activity: Activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val dir = File("target/screens").apply { mkdirs() }
            for (n in 1..MAX_SCREENS) {
                // let the screen do what its timers say, 0.5 s at a time, until it starts another one
                var waited = 0L
                while (shadowOf(activity).peekNextStartedActivity() == null && waited < SETTLE_MS) {
                    ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
                    waited += 500
                }
                show(n, activity, dir)
                intent = shadowOf(activity).nextStartedActivity ?: break
                @Suppress("UNCHECKED_CAST")
                val next = Class.forName(intent.component!!.className) as Class<out Activity>
                activity = Robolectric.buildActivity(next, intent).setup().get()
            }
            println("settled on ${activity.javaClass.simpleName}")
        } finally {
            server.stop()
        }
    }

    private fun show(n: Int, activity: Activity, dir: File) {
        ShadowLooper.idleMainLooper()
        val root = activity.window.decorView
        val texts = ArrayList<String>()
        collect(root, texts)
        println("screen $n: ${activity.javaClass.name}")
        texts.forEach { println("    $it") }
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "%02d-%s.png".format(n, activity.javaClass.simpleName)).outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }

    companion object {
        const val MAX_SCREENS = 8
        const val SETTLE_MS = 30_000L
    }
}

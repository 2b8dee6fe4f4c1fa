/*
 * A Glide target receives the loaded bitmap and installs it as the device wallpaper: mode 0 sets
 * the home screen, 1 sets home and lock screens, and any other value sets the lock screen.
 * onResourceReady hands the bitmap to setWallpaper. Every success path shows the success toast,
 * dismisses the download dialog unless the activity is finishing, and finishes with RESULT_OK,
 * while each caught failure goes through reportFailure instead. onLoadCleared only dismisses the
 * download dialog.
 */
package app.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import com.facebook.appevents.ContextUtils
import com.belvarex.doorlock.screenlock.R
import com.belvarex.doorlock.screenlock.ui.component.wallpaper.ApplyActivity
import java.io.IOException
import java.lang.reflect.Method
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import timber.log.Timber

class WallpaperTarget(private val activity: ApplyActivity, private val mode: Int) :
    CustomTarget<Bitmap>() {

    /**
     * Each failure path returns right after reportFailure, so setResult(RESULT_OK) and finish in a
     * branch run only along its success path.
     */
    fun setWallpaper(resource: Bitmap) {
        when (mode) {
            0 -> {
                val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(activity)
                try {
                    // On API 24 (N) and up, the flag form is called with no crop hint and
                    // allowBackup true; older devices use the single-argument setBitmap, which
                    // takes no flag.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(
                            resource,
                            null,
                            true,
                            WallpaperManager.FLAG_SYSTEM
                        )
                    } else {
                        wallpaperManager.setBitmap(resource)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here, so other exceptions thrown by setBitmap
                    // propagate out of onResourceReady.
                    e.printStackTrace()
                    Timber.e(e)
                    reportFailure()
                    return
                }

                // Reached only when setBitmap succeeded.
                ContextUtils.showToast(activity, R.string.set_up_success)
                if (!activity.isFinishing) {
                    activity.downloadDialog.dismiss()
                }
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            1 -> {
                Log.d(activity.tag, "Set : --- Successfully")
                val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(activity)
                try {
                    // Both flags OR-ed together set the same bitmap on the home and lock screens
                    // in one call, and pre-N devices fall back to the plain setter as in mode 0.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        wallpaperManager.setBitmap(
                            resource,
                            null,
                            true,
                            WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
                        )
                    } else {
                        wallpaperManager.setBitmap(resource)
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    reportFailure()
                    return
                }

                ContextUtils.showToast(activity, R.string.set_up_success)
                if (!activity.isFinishing) {
                    activity.downloadDialog.dismiss()
                }
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }else -> {

                val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(activity)
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // On API 24 and up, FLAG_LOCK alone changes only the lock screen.
                        wallpaperManager.setBitmap(resource, null, true, WallpaperManager.FLAG_LOCK)
                    } else {
                        // older devices: hidden lock-screen setter, looked up by reflection
                        try {
                            // If the method is absent, getMethod throws; the inner catch reports
                            // the failure and closes the screen without RESULT_OK.
                            val setWallpaperMethod: Method = wallpaperManager.javaClass.getMethod(
                                "setLockScreenBitmap",
                                Bitmap::class.java
                            )
                            // Method.invoke wraps anything the hidden method throws in an
                            // InvocationTargetException, which the inner catch handles, so the
                            // outer IOException catch covers only the API 24 path.
                            setWallpaperMethod.invoke(
                                wallpaperManager,
                                resource
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            reportFailure()
                            return
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    reportFailure()
                    return
                }

                ContextUtils.showToast(activity, R.string.set_up_success)
                if (!activity.isFinishing) {
                    activity.downloadDialog.dismiss()
                }
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }

    /** A wallpaper that could not be set: the error toast, and the screen closes without RESULT_OK. */
    private fun reportFailure() {
        // No setResult call is made, so the caller gets whatever result was set earlier, by
        // default RESULT_CANCELED.
        ContextUtils.showToast(activity, R.string.have_error)
        if (!activity.isFinishing) activity.downloadDialog.dismiss()
        activity.finish()
    }

    /**
     * Receives the loaded bitmap.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        setWallpaper(resource)
    }

    /**
     * Glide calls this when the target is cleared; mode 1 only adds a log line, and every mode
     * dismisses the download dialog unless the activity is finishing.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        when (mode) {
            1 -> {
                Log.d(activity.tag, "Set : --- onLoadCleared")
                if (!activity.isFinishing) {
                    activity.downloadDialog.dismiss()
                }
            }
            else -> {
                if (!activity.isFinishing) {
                    activity.downloadDialog.dismiss()
                }
            }
        }

    }

}

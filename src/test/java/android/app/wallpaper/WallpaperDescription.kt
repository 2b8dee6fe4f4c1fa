package android.app.wallpaper

import android.graphics.Rect
import android.util.SparseArray

/**
 * Test class path only: Android 16's WallpaperDescription, which the SDK 35 jar lacks. Robolectric's
 * ShadowWallpaperManager names it in its fields and methods, so without it the shadow cannot load
 * and WallpaperManager cannot be used under SDK 35. Nothing creates one; the shadow's calls on a
 * missing description never run.
 */
class WallpaperDescription {
    fun getCropHints(): SparseArray<Rect> = SparseArray()
}

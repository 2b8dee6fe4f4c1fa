package app.wallpaper

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.ApplyActivity

class DialogAction(
    private val activity: ApplyActivity,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        // Mode 0 only closes the network dialog; modes 1, 2 and any other value pass codes 111,
        // 333 and 222 respectively.
        when (mode) {
            0 -> {
                activity.dialogNetwork.dismiss()
            }
            1 -> {
                ApplyActivity.onSetWallpaperAction(111, activity)
            }
            2 -> {
                ApplyActivity.onSetWallpaperAction(
                    333, activity
                )
            }
            else -> {
                ApplyActivity.onSetWallpaperAction(
                    222, activity
                )
            }
        }
    }
}

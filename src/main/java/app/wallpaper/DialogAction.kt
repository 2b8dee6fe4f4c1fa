package app.wallpaper

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.ApplyActivity

class DialogAction(
    private val activity: ApplyActivity,
    private val mode: Int
) : Function0<Unit> {

    override fun invoke() {
        // Mode 0 only closes the network dialog; modes 1, 2 and any other value pass MAIN_CODE,
        // BOTH_CODE and LOCK_CODE respectively.
        when (mode) {
            0 -> {
                activity.dialogNetwork.dismiss()
            }
            1 -> {
                ApplyActivity.onSetWallpaperAction(ApplyActivity.MAIN_CODE, activity)
            }
            2 -> {
                ApplyActivity.onSetWallpaperAction(
                    ApplyActivity.BOTH_CODE, activity
                )
            }
            else -> {
                ApplyActivity.onSetWallpaperAction(
                    ApplyActivity.LOCK_CODE, activity
                )
            }
        }
    }
}

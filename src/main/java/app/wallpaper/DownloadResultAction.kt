/*
 * A no-argument callback run after a wallpaper download ends. Depending on which constructor built
 * it, it either only dismisses the download dialog or dismisses it and then starts the wallpaper
 * step chosen by an action number.
 */
package app.wallpaper

import com.belvarex.doorlock.screenlock.ui.component.wallpaper.ApplyActivity
import timber.log.Timber

class DownloadResultAction : Function0<Unit> {
    private val mode: Int
    private val action: Int
    private val activity: ApplyActivity

    /**
     * Passing the action first and the activity second selects mode 1, the dismiss-only path,
     * where the stored action is never read.
     */
    constructor(action: Int, activity: ApplyActivity) {
        this.mode = 1
        this.action = action
        this.activity = activity
    }

    /**
     * Passing the activity first and the action second selects mode 0, which dismisses the dialog
     * and then dispatches on the action.
     */
    constructor(activity: ApplyActivity, action: Int) {
        this.mode = 0
        this.activity = activity
        this.action = action
    }

    override fun invoke() {
        when (mode){
            0 -> {
                if (!activity.isFinishing) {
                    activity.downloadDialog.dismiss()
                }
                Timber.d("")
                // Action 1 sets the main screen, 2 the lock screen and 3 both, while 5 shows the
                // set-wallpaper sheet; any other value, such as 4, does nothing past the
                // dismissal.
                when (action) {
                    1 -> {
                        activity.setMainScreenWallpaper()
                    }
                    2 -> {
                        activity.setLockScreenWallpaper()
                    }
                    3 -> {
                        activity.setBothScreensWallpaper()
                    }
                    5 -> {
                        if (!activity.isFinishing) {
                            activity.bottomSheetSetWallpaper.show()
                        }
                    }
                }
            }else ->{
                Timber.d("")

                activity.downloadDialog.dismiss()
            }
        }

    }
}

package helper

import com.belvarex.doorlock.screenlock.ui.component.permision.PermissionActivity

/**
 * The permission screen's first request, made when the microphone is not yet granted: the same
 * request as its Allow button (record audio, and notifications on API 33 and up, code 6868).
 */
object PermissionHelper {

    fun requestPermission(activity: PermissionActivity) {
        activity.checkPermission(activity.binding.root)
    }
}

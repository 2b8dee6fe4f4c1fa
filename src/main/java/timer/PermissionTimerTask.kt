package timer

import android.content.Intent
import android.provider.Settings
import com.belvarex.doorlock.screenlock.permission.PermissionService
import com.belvarex.doorlock.screenlock.ui.component.main.MainActivity
import java.util.TimerTask

/**
 * The permission service's poll (every 200 ms): while the user is on the system's
 * "display over other apps" screen (PERMISSION_OVERLAY set [PermissionService.active]), it waits
 * for the grant and then brings the home screen back in front of the settings, once.
 */
class PermissionTimerTask(private val service: PermissionService) : TimerTask() {

    override fun run() {
        if (service.active && Settings.canDrawOverlays(service)) {
            service.active = false
            service.startActivity(
                Intent(service, MainActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            )
        }
    }
}

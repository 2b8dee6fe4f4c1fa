package app.permission

import android.app.Activity
import pub.devrel.easypermissions.helper.PermissionHelper

/**
 * Asks the system for permissions on behalf of [activity]; the answer comes back to its
 * onRequestPermissionsResult.
 */
class PermissionRequester(private val activity: Activity) {

    fun request(requestCode: Int, permissions: Array<String>) {
        PermissionHelper.newInstance(activity).directRequestPermissions(requestCode, *permissions)
    }
}

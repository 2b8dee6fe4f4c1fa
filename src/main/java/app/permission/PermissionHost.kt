package app.permission

import pub.devrel.easypermissions.EasyPermissions

/** A screen that hears the outcome of its permission requests (IntruderSelfieActivity). */
typealias PermissionHost = EasyPermissions.PermissionCallbacks

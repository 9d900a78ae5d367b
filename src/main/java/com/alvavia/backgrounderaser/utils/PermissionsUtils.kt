/*
 * Returns true only when both external storage read and write permissions are granted, checked
 * through EasyPermissions.
 */
package com.alvavia.backgrounderaser.utils

import android.Manifest
import android.content.Context
import pub.devrel.easypermissions.EasyPermissions

object PermissionsUtils {

    fun hasPermissions(context: Context):Boolean{
       return EasyPermissions.hasPermissions(
            context,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }
}

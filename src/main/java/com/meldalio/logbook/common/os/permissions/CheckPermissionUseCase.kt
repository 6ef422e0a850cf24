/*
 * Checks through PermissionChecker whether the app holds runtime permissions, either a single one
 * or every one in an array.
 */
package com.meldalio.logbook.common.os.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.PermissionChecker

public class CheckPermissionUseCase(private val context: Context) {

    public operator fun invoke(permission: String): Boolean {
        return PermissionChecker.checkSelfPermission(
            context,
            permission,
        ) == PackageManager.PERMISSION_GRANTED
    }

    public operator fun invoke(permissions: Array<out String>): Boolean {
        // Stops at the first missing permission; an empty array yields true.
        permissions.forEach { permission ->
            if (!invoke(permission)) {
                return false
            }
        }
        return true
    }
}

/*
 * Arguments for the runtime permission flow: the requested permission names, plus callbacks for a
 * full grant and for a denial.
 */
package com.meldalio.cgm.feature.permission

import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.destination.DestinationArgs

data class RuntimePermissionsArgs(
    val permissionStrings: List<String>,
    val onAllPermissionsGranted: () -> Unit,
    val onPermissionDenied: () -> Unit,
) : DestinationArgs {

    /**
     * Rebuilt from permissionStrings on each read.
     */
    val permissions: Permissions
        get() = Permissions(*permissionStrings.toTypedArray())
}

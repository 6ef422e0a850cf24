/*
 * Holds the requested permission names and the callbacks for the all-granted and denied outcomes.
 */
package com.meldalio.pumpcontrol.feature.permission

import com.meldalio.architecture.navigation.android.destination.permission.Permissions
import com.meldalio.architecture.navigation.destination.DestinationArgs

internal data class RuntimePermissionsArgs(
    val permissionStrings: List<String>,
    val onAllPermissionsGranted: () -> Unit,
    val onPermissionDenied: () -> Unit
) : DestinationArgs {

    /**
     * Rebuilt from permissionStrings on every access.
     */
    val permissions: Permissions
        get() = Permissions(*permissionStrings.toTypedArray())
}

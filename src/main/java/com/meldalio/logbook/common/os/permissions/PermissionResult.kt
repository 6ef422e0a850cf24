/*
 * Holds which permissions one request result granted and which it denied.
 */
package com.meldalio.logbook.common.os.permissions

public data class PermissionResult(
    val grantedPermissions: List<String>,
    val deniedPermissions: List<String>,
)

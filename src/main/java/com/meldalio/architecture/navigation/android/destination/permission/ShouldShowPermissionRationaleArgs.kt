/*
 * Carries the permissions to check and the callback that receives one result per permission, in
 * input order.
 */
package com.meldalio.architecture.navigation.android.destination.permission

import com.meldalio.architecture.navigation.destination.DestinationArgs

public data class ShouldShowPermissionRationaleArgs(
    public val permissions: Permissions,
    public val onResult: (List<ShouldShowPermissionRationaleResult>) -> Unit,
) : DestinationArgs

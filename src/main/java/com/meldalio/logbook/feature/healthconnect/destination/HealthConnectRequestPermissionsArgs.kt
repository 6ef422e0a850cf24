/*
 * Bundles the permission strings to request with one callback for a full grant and one for any
 * refusal.
 */
package com.meldalio.logbook.feature.healthconnect.destination

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class HealthConnectRequestPermissionsArgs(
    val requestedPermissions: Set<String>,
    val onPermissionGranted: () -> Unit,
    val onPermissionsDeclined: () -> Unit,
) : DestinationArgs

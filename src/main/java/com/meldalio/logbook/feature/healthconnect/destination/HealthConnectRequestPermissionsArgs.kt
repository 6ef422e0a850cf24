package com.meldalio.logbook.feature.healthconnect.destination

import kotlin.jvm.functions.Function0
import com.meldalio.architecture.navigation.destination.DestinationArgs

/**
 * A partial grant of requestedPermissions still goes to onPermissionsDeclined.
 */
data class HealthConnectRequestPermissionsArgs(
    val requestedPermissions: Set<String>,
    val onPermissionGranted: Function0,
    val onPermissionsDeclined: Function0,
) : DestinationArgs

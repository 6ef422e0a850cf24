/*
 * Carries the caller's callbacks into the location permission coordinator: one receives granted
 * permissions, the optional other runs when none are granted.
 */
package com.meldalio.logbook.common.os.permissions.location

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.android.destination.permission.Permission

data class LocationPermissionDestinationArgs(
    val onAnyLocationPermissionGranted: (List<Permission>) -> Unit,
    val onNoLocationPermissionGranted: (() -> Unit)? = null,
) : DestinationArgs

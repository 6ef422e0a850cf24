/*
 * Callbacks a caller supplies: onGranted on success, onClosed when a denial ends the flow.
 */
package com.meldalio.logbook.common.os.permissions.nearbydevices

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class ConnectPermissionArgs(
    val onGranted: () -> Unit,
    val onClosed: () -> Unit,
) : DestinationArgs

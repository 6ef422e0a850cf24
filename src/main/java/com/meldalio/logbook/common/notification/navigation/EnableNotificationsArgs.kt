/*
 * Bundles a rationale flag with the grant, denial and cancellation callbacks passed as destination
 * arguments.
 */
package com.meldalio.logbook.common.notification.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class EnableNotificationsArgs(
    val showRationale: Boolean,
    val onPermissionGranted: () -> Unit,
    val onPermissionDenied: () -> Unit,
    val onCancelled: () -> Unit,
) : DestinationArgs

/*
 * Holds whether to show an explanation first, and the three callbacks that end the flow.
 */
package com.meldalio.logbook.common.notification.ui

import com.meldalio.architecture.navigation.destination.DestinationArgs

data class EnableNotificationsArgs(
    val showRationale: Boolean,
    val onPermissionGranted: () -> Unit,
    val onPermissionDenied: () -> Unit,
    val onCancelled: () -> Unit,
) : DestinationArgs

/*
 * Wraps alert dialog data so it can travel as the AlertDialog destination's arguments.
 */
package com.meldalio.ui.components.dialog.alert.navigation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.ui.components.dialog.alert.AlertDialogData

data class AlertDialogArgs constructor(
    val data: AlertDialogData,
) : DestinationArgs

/*
 * Holds the device, the optional opened-from source and the cancel and complete callbacks that the
 * activity passes to the coordinator destination.
 */
package com.meldalio.logbook.feature.accuchekorder

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.logbook.feature.accuchekorder.AccuChekOrderTrack.OpenedFromSource

data class AccuChekOrderArgs(
    val device: AccuChekDevice,
    val openedFromSource: OpenedFromSource? = null,
    val onOrderCancelled: () -> Unit,
    val onOrderCompleted: () -> Unit,
) : DestinationArgs

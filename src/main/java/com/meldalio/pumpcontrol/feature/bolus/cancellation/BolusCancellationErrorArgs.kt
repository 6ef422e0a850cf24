/*
 * Bundles what the bolus cancellation error flow receives: the error's location, the message path,
 * the foreground tag and a callback run once the error is acknowledged.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.location.LocationId
import com.meldalio.pumpcontrol.feature.bolus.BolusForegroundTag

internal data class BolusCancellationErrorArgs(
    val errorLocationId: LocationId,
    val errorMessagePath: String,
    val foregroundTag: BolusForegroundTag,
    val onErrorAcknowledged: () -> Unit,
) : DestinationArgs

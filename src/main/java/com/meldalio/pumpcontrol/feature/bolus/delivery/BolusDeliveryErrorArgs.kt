package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.location.LocationId
import com.meldalio.pumpcontrol.feature.bolus.BolusForegroundTag
import com.meldalio.pumpcontrol.feature.bolus.ErrorMessageData

/**
 * errorMessageData may be null.
 */
data class BolusDeliveryErrorArgs(
    val errorLocationId: LocationId,
    val errorMessagePath: String,
    val errorMessageData: ErrorMessageData?,
    val foregroundTag: BolusForegroundTag,
    val onRestart: () -> Unit,
    val onAbort: () -> Unit,
) : DestinationArgs

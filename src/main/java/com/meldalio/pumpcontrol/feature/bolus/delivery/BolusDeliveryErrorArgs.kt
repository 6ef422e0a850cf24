package com.meldalio.pumpcontrol.feature.bolus.delivery

import com.meldalio.architecture.navigation.destination.DestinationArgs
import com.meldalio.architecture.navigation.location.LocationId
import com.meldalio.pumpcontrol.feature.bolus.BolusForegroundTag
import com.meldalio.pumpcontrol.feature.bolus.ErrorMessageData

/**
 * The constructor is private, so instances can only be built from within this class.
 * errorMessageData may be null.
 */
data class BolusDeliveryErrorArgs private constructor(
    val errorLocationId: LocationId,
    val errorMessagePath: String,
    val errorMessageData: ErrorMessageData?,
    val foregroundTag: BolusForegroundTag,
    val onRestart: () -> Unit,
    val onAbort: () -> Unit,
) : DestinationArgs

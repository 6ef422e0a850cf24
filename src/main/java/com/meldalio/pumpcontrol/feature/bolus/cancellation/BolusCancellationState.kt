/*
 * Models the states a bolus cancellation reports: two in-progress steps, success with the
 * delivered amount, or failure carrying the exception and a cancelled flag.
 */
package com.meldalio.pumpcontrol.feature.bolus.cancellation

import com.meldalio.datatype.number.FixedPointNumber

sealed class BolusCancellationState {
    object Cancelling : BolusCancellationState()
    object LoadingBolusInformation : BolusCancellationState()
    data class Success(val deliveredAmount: FixedPointNumber) : BolusCancellationState()
    data class Failed(
        val isBolusCancelled: Boolean,
        val exception: Exception,
    ) : BolusCancellationState()
}

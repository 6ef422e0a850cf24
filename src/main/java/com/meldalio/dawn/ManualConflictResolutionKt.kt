@file:JvmName("ManualConflictResolutionKt")

package com.meldalio.dawn

import com.quanoto.rmf.dawn.BackendStateResolutionNotPossibleException
import com.quanoto.rmf.dawn.QueryItem

import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Use this conflict object to create a resolution strategy for said conflict.
 * 
 * @param resolutionStrategy The strategy to resolve the conflict with.
 * 
 * @return The new [ManualConflictResolution] instance containing the resolution strategy
 * for resolving the [Conflict] by the [QueryItem].
 * @throws BackendStateResolutionNotPossibleException If the [Conflict]'s [backendDataPoint][QueryItem.Invalid.Conflict.backendDataPoint] is `null`
 * and the chosen [ResolutionStrategy] is [ResolutionStrategy.TAKE_BACKEND].
 */
@Throws(BackendStateResolutionNotPossibleException::class)
fun <T : DataPointValue> QueryItem.Invalid.Conflict<T>.createManualConflictResolution(
    resolutionStrategy: ManualConflictResolution.ResolutionStrategy,
): ManualConflictResolution {
    // Checked before the result is built, so an unusable resolution is never created. TAKE_CLIENT
    // is always accepted, even when there is no backend data point.
    if (resolutionStrategy == ManualConflictResolution.ResolutionStrategy.TAKE_BACKEND && backendDataPoint == null) {
        throw BackendStateResolutionNotPossibleException()
    }

    // The client data point's id identifies the conflict, whichever strategy is chosen.
    return ManualConflictResolution(
        dataPointId = clientDataPoint.id,
        resolutionStrategy = resolutionStrategy,
    )
}

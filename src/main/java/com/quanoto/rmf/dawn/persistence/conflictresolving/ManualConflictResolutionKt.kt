@file:JvmName("ManualConflictResolutionKt")

package com.quanoto.rmf.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.BackendStateResolutionNotPossibleException
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointValue
import com.quanoto.rmf.dawn.persistence.conflictresolving.ManualConflictResolution.ResolutionStrategy

/**
 * Create a [ManualConflictResolution] by providing an [ManualConflictResolution.ResolutionStrategy] to resolve the conflict.
 *
 * @throws [BackendStateResolutionNotPossibleException] if the [ResolutionStrategy] is [TakeBackend][ResolutionStrategy.TakeBackend]
 * but the backend state could not be retrieved.
 */
@Throws(BackendStateResolutionNotPossibleException::class)
public fun <T : DataPointValue> QueryItem.Invalid.Conflict<T>.createManualConflictResolution(
    resolutionStrategy: ResolutionStrategy,
): ManualConflictResolution {
    // Only TakeBackend needs the backend data point. The other strategies are accepted even when
    // it is null.
    if (resolutionStrategy == ResolutionStrategy.TakeBackend && backendDataPoint == null) {
        throw BackendStateResolutionNotPossibleException()
    }

    // The resolution holds just the client data point id and the strategy, no data point contents.
    return ManualConflictResolution(
        dataPointId = clientDataPoint.id,
        resolutionStrategy = resolutionStrategy,
    )
}

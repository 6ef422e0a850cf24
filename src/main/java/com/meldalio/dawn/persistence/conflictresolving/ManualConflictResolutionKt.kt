@file:JvmName("ManualConflictResolutionKt")

package com.meldalio.dawn.persistence.conflictresolving

import com.quanoto.rmf.dawn.BackendStateResolutionNotPossibleException
import com.quanoto.rmf.dawn.QueryItem
import com.quanoto.rmf.dawn.datapoint.DataPointValue

/**
 * Forms the user chosen resolution for the current conflict.
 *
 * @throws BackendStateResolutionNotPossibleException if the user chose the backend resolution
 * but the backend [DataPoint] in this conflict is null.
 */
public fun <T : DataPointValue> QueryItem.Invalid.Conflict<T>.createManualConflictResolution(
    resolutionStrategy: ManualConflictResolution.ResolutionStrategy,
): ManualConflictResolution {

    // Only TakeBackend depends on the backend data point. TakeClient and Delete are passed through
    // without checks.
    if (resolutionStrategy is ManualConflictResolution.ResolutionStrategy.TakeBackend) {
        if (backendDataPoint == null) {
            throw BackendStateResolutionNotPossibleException()
        }
    }

    // The id always comes from the client data point, which is present even when the backend side
    // is null.
    return ManualConflictResolution(
        dataPointId = clientDataPoint.id,
        resolutionStrategy = resolutionStrategy
    )
}

/*
 * Resolves a data point id to its precomputed integrity state; getValue throws
 * NoSuchElementException for any id absent from the map.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.IntegrityState
import datamodel.DataPointId

internal class IntegrityStateLookup(
    private val integrityStates: Map<DataPointId, IntegrityState>,
) : (DataPointId) -> IntegrityState {
    override fun invoke(id: DataPointId): IntegrityState =
        integrityStates.getValue(id)
}

/*
 * Stateless function that ignores the id and reports every data point as verified, with no store
 * lookup.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.logbook.feature.dawntestsection.datapoints.list.item.IntegrityState
import datamodel.DataPointId

internal object VerifiedIntegrityState : (DataPointId) -> IntegrityState {
    override fun invoke(id: DataPointId): IntegrityState = IntegrityState.VERIFIED
}

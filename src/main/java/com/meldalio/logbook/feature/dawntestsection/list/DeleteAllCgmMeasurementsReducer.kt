/*
 * Handles the delete-all action by collecting the ids of every CGM measurement currently held in
 * state and registering one effect that deletes them from the store. The returned state is the
 * previous state.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.quanoto.rmf.dawn.Dawn
import com.meldalio.dawn.registry.generated.diagnostic.glucose.cgm.CgmMeasurement
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.State

class DeleteAllCgmMeasurementsReducer internal constructor(
    private val dawn: Dawn,
) : (ReductionScope<*, *, *, *>) -> Any? {

    override fun invoke(reducer: ReductionScope<*, *, *, *>): Any? {
        return if (reducer.action is Action.DeleteAllCgmMeasurements) {
            reducer.fork(
                reducer.action,
                reducer.previousState
            ).also { reducer ->
                val previousState = reducer.previousState as State
                // Ids are read when the action is reduced, so items that reach state later are not
                // deleted. With no CGM entry in the map, the list is empty.
                val dataPointIds = previousState.queryItemsPerType[CgmMeasurement::class]
                    ?.map { it.id }
                    .orEmpty()
                reducer.singleEffect("effect_delete_all") {
                    dawn.delete(dataPointIds)
                }
            }.previousState as State
        } else {
            reducer.previousState
        }
    }
}

/*
 * Handles deleting a single data point: it registers an effect that removes that id from the store
 * and returns the state unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.quanoto.rmf.dawn.Dawn
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.State

class DeleteDataPointReducer internal constructor(
    private val dawn: Dawn,
) : (ReductionScope<*, *, *, *>) -> Any? {

    override fun invoke(reducer: ReductionScope<*, *, *, *>): Any? {
        return if (reducer.action is Action.DeleteDataPoint) {
            reducer.fork(
                reducer.action,
                reducer.previousState
            ).also { reducer ->
                val id = (reducer.action as Action.DeleteDataPoint).id.toString()
                // The effect key includes the id, so deletes of different data points get separate
                // keys, e.g. "effect_delete_42" and "effect_delete_7".
                reducer.singleEffect("effect_delete_$id") {
                    dawn.delete(listOf((reducer.action as Action.DeleteDataPoint).id))
                }
            }.previousState as State
        } else {
            // Other actions return the previous state as is.
            reducer.previousState
        }
    }
}

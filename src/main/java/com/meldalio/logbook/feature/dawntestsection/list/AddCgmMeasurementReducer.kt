/*
 * Handles only the add-test-measurement action: it returns the state unchanged and registers one
 * effect that creates a random CGM measurement and inserts it into the store.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.quanoto.rmf.dawn.Dawn
import com.quanoto.rmf.dawn.insert
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.State

class AddCgmMeasurementReducer internal constructor(
    private val dawn: Dawn,
) : (ReductionScope<*, *, *, *>) -> Any? {

    override fun invoke(reducer: ReductionScope<*, *, *, *>): Any? {
        return if (reducer.action is Action.AddCgmMeasurementTestItem) {
            reducer.fork(
                reducer.action,
                reducer.previousState
            ).also { reducer ->
                reducer.singleEffect("effect_add") {
                    val cgmMeasurement = newRandomCgmMeasurement()

                    dawn.insert(cgmMeasurement)
                }
            }.previousState as State
        } else {
            // Any other action passes through with the state unchanged.
            reducer.previousState
        }
    }
}

/*
 * Clears the pending delete id when a delete is cancelled. Any other action returns the previous
 * state unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class DeleteCancelledReducer :
    (ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>) -> Any? {
    /**
     * The forked scope is given the same previous state, so the result is that state with deleteId
     * set to null and every other field copied across.
     */
    override fun invoke(
        reducer: ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>,
    ) = when (reducer.action) {
        is DataPointListViewModel.Action.OnDeleteDataPointCancelled ->
            reducer.fork(reducer.action, reducer.previousState).previousState.copy(deleteId = null)
        else -> reducer.previousState
    }
}

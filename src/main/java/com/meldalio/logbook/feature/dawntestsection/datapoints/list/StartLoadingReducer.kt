/*
 * On StartLoading, sets isEmpty from the items the state already holds. Other actions pass the
 * state through.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class StartLoadingReducer :
    (ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>) -> Any? {
    override fun invoke(
        reducer: ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>,
    ) = when (reducer.action) {
        is DataPointListViewModel.Action.StartLoading -> {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // For example, with no items loaded yet isEmpty becomes true, while three held items
            // keep it false until UpdateQueryResults replaces them.
            scope.previousState.copy(isEmpty = scope.previousState.items.isEmpty())
        }
        else -> reducer.previousState
    }
}

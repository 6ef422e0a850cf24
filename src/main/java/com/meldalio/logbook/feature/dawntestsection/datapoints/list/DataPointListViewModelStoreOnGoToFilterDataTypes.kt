/*
 * Opens the data type filter screen with the filter from the state before this action. It passes a
 * callback that dispatches SetFilter with the chosen value.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class DataPointListViewModelStoreOnGoToFilterDataTypes(
    private val model: DataPointListViewModel,
    private val scope: ReductionScope<
        DataPointListViewModel.Action.GoToFilterDataTypes,
        DataPointListViewModel.Action,
        DataPointListViewModel.State,
        *,
        >,
) : () -> Unit {
    override fun invoke() {
        // The chosen filter goes back through dispatch, so SetFilterReducer stores it and this
        // class never writes state itself.
        model.args.onGoToFilterDataTypes(
            scope.previousState.filter,
        ) { model.dispatch(DataPointListViewModel.Action.SetFilter(it)) }
    }
}

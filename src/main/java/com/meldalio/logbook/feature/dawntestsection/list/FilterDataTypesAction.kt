/*
 * Opens the data type filter screen with the current filter from state. The filter it reports back
 * is dispatched as a SetFilter action, so the new value reaches state through the reducers.
 */
package com.meldalio.logbook.feature.dawntestsection.list

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.list.DataPointListViewModel.State

internal class FilterDataTypesAction(
    private val model: DataPointListViewModel,
    private val scope: ReductionScope<DataPointListViewModel.Action.GoToFilterDataTypes, DataPointListViewModel.Action, State, *>,
) : () -> Unit {
    public override fun invoke() {
        model.args.onGoToFilterDataTypes(scope.previousState.filter) { filter ->
            model.dispatch(Action.SetFilter(filter = filter))
        }
    }
}

/*
 * Zero-argument callback that confirms a pending deletion. It takes the id from the
 * DeleteDataPoint action of the reduction scope it was built with and dispatches
 * OnDeleteDataPointConfirmed with that id.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.statestore.managed.ReductionScope

internal class DeleteDataPointConfirmedCallback(
    private val model: DataPointListViewModel,
    private val scope: ReductionScope<DataPointListViewModel.Action.DeleteDataPoint, DataPointListViewModel.Action, DataPointListViewModel.State, *>,
) : () -> Unit {

    override operator fun invoke() {
        model.dispatch(DataPointListViewModel.Action.OnDeleteDataPointConfirmed(scope.action.id))
    }
}

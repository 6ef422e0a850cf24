/*
 * Zero-argument callback that dispatches OnDeleteDataPointCancelled to the view model when
 * deleting a data point is cancelled.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

internal class DeleteDataPointCancelledCallback(
    private val model: DataPointListViewModel,
) : () -> Unit {

    override operator fun invoke() {
        model.dispatch(DataPointListViewModel.Action.OnDeleteDataPointCancelled)
    }
}

/*
 * Suspending callback that ignores the filter it receives and dispatches StartLoading to the
 * store, so each filter value triggers exactly one StartLoading action.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.statestore.Store
import com.meldalio.logbook.feature.dawntestsection.datapoints.filter.DataPointFilter

internal class StartLoadingFilterLambda(
    private val store: Store<DataPointListViewModel.Action, DataPointListViewModel.State>,
) : suspend (DataPointFilter) -> Unit {

    override suspend operator fun invoke(ignore: DataPointFilter) {
        store.dispatch(DataPointListViewModel.Action.StartLoading)
    }
}

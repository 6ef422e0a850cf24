/*
 * Handles a confirmed deletion. It starts a keyed effect that removes the data point from the
 * local store under the test section path, and it returns the state with deleteId cleared. Other
 * actions return the previous state.
 */
package com.meldalio.logbook.feature.dawntestsection.datapoints.list

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.dawntestsection.testSectionComponentPath
import storeutil.deleteByIdSuspend
import data.source.LocalStore

internal class DeleteConfirmedReducer(private val dawn: LocalStore) :
    (ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>) -> Any? {
    override fun invoke(
        reducer: ReductionScope<DataPointListViewModel.Action, DataPointListViewModel.Action, DataPointListViewModel.State, *>,
    ) = when (reducer.action) {
        is DataPointListViewModel.Action.OnDeleteDataPointConfirmed -> {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            // The cast relies on scope.action being the action passed to fork, which the when
            // branch has already matched as OnDeleteDataPointConfirmed.
            val id = (scope.action as DataPointListViewModel.Action.OnDeleteDataPointConfirmed).id
            // Keyed by the data point id so each deletion runs only once
            scope.singleEffect("effect_delete_$id") {
                dawn.deleteByIdSuspend(testSectionComponentPath, id)
            }

            // deleteId is cleared in the returned state whatever the outcome of the delete effect,
            // because the state does not depend on its result.
            scope.previousState.copy(deleteId = null)
        }
        else -> reducer.previousState
    }
}

/*
 * Reducer that handles only RefreshFinished. It forks the scope and emits a ShowRefreshResult
 * external effect carrying the action's error.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

internal class RefreshFinishedReducer :
    (ReductionScope<ListItemListViewModel.State, ListItemListViewModel.Action, ListItemListViewModel.ExternalEffect>) -> ListItemListViewModel.State {

    // Reports the refresh result to the UI and keeps the state unchanged.
    override fun invoke(
        reductionScope: ReductionScope<ListItemListViewModel.State, ListItemListViewModel.Action, ListItemListViewModel.ExternalEffect>,
    ): ListItemListViewModel.State {
        if (reductionScope.action is ListItemListViewModel.Action.RefreshFinished) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            // The error is forwarded without inspection, so every RefreshFinished action yields
            // exactly one ShowRefreshResult, whatever the error holds.
            scope.externalEffect(
                ListItemListViewModel.ExternalEffect.ShowRefreshResult(
                    (scope.action as ListItemListViewModel.Action.RefreshFinished).error,
                ),
            )
            // Returns the forked scope's previousState, so no field changes.
            return scope.previousState
        }
        // Other actions pass through with no effect emitted.
        return reductionScope.previousState
    }
}

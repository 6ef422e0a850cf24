/*
 * Reduces a state: EmptyPageLoaded yields a copy of the previous state with isEmptyPage set to
 * false, and any other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.home.ui.listitemlist

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.Action
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.ExternalEffect
import com.meldalio.logbook.feature.home.ui.listitemlist.ListItemListViewModel.State

/**
 * It is declared as a plain function type, so it can be passed wherever a reducer lambda is
 * expected.
 */
class EmptyPageLoadedReducer : (ReductionScope<Any, Action, State, ExternalEffect>) -> State {
    override fun invoke(
        scope: ReductionScope<Any, Action, State, ExternalEffect>
    ): State {
        return when (scope.action) {
            // only the third state property changes, everything else keeps its value
            is Action.EmptyPageLoaded -> scope.previousState.copy(isEmptyPage = false)
            else -> scope.previousState
        }
    }
}

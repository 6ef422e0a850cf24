/*
 * On HideFilter, collapses the filter section and clears activeDialog in one step. Any other
 * action leaves the state untouched.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.State

class HideFilterReducer : (ReductionScope<State, Action>) -> State {
    override fun invoke(reductionScope: ReductionScope<State, Action>): State =
        if (reductionScope.action is Action.HideFilter) {
            // Both fields change in a single copy, so no new state has the section collapsed while
            // a dialog is still set.
            reductionScope.fork(reductionScope.action, reductionScope.previousState).previousState
                .copy(isFiltersExpanded = false, activeDialog = null)
        } else {
            reductionScope.previousState
        }
}

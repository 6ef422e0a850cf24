/*
 * On ToggleFilterInfo, flips isFilterInfoExpanded. Other actions pass through unchanged.
 */
package com.meldalio.logbook.feature.dawntestsection.querymodifiedsince

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.Action
import com.meldalio.logbook.feature.dawntestsection.querymodifiedsince.QueryModifiedSinceViewModel.State

class ToggleFilterInfoReducer : (ReductionScope<State, Action>) -> State {
    override fun invoke(reductionScope: ReductionScope<State, Action>): State =
        if (reductionScope.action is Action.ToggleFilterInfo) {
            val scope = reductionScope.fork(reductionScope.action, reductionScope.previousState)
            // The new value is the negation of the forked scope's previous value, so two toggles
            // in a row return to the start, for example false, then true, then false.
            scope.previousState.copy(isFilterInfoExpanded = !scope.previousState.isFilterInfoExpanded)
        } else {
            reductionScope.previousState
        }
}

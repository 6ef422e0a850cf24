/*
 * Forwards the doses of a ShowDoses action as a ShowDoses external effect and leaves the state
 * unchanged. Any other action also returns the previous state.
 */
package com.meldalio.logbook.feature.pen.ralnenex.ui.testpage

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

class ShowDosesReducer: (ReductionScope) -> Any? {
    override fun invoke(reducer: ReductionScope): Any? {
        if (reducer.action is RalneNexTestViewModel.Action.ShowDoses) {
            val scope = reducer.fork(reducer.action, reducer.previousState)
            scope.externalEffect(
                RalneNexTestViewModel.ExternalEffect.ShowDoses(
                    (scope.action as RalneNexTestViewModel.Action.ShowDoses).doses
                )
            )
            // The doses are not stored in state, so they reach consumers only through the effect
            // raised above.
            return scope.previousState as RalneNexTestViewModel.State
        }
        return reducer.previousState
    }
}

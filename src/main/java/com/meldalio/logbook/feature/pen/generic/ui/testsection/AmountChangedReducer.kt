/*
 * Reducer for the single amount text: for an AmountChanged action it forks the scope with that
 * action and the previous state, then copies the forked state with amount set to the action's raw
 * string, unparsed.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

/**
 * [Action.AmountChanged]
 */
internal class AmountChangedReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(scope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = scope.action
        if (action is Action.AmountChanged) {
            val forked = scope.fork(action, scope.previousState)
            return forked.previousState.copy(amount = forked.action.amount)
        }
        // Other actions return the previous state unchanged.
        return scope.previousState
    }
}

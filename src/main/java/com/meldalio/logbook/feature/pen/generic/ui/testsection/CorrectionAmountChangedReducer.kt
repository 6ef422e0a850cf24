/*
 * Reducer for the correction part of a split dose: for CorrectionAmountChanged it forks the scope
 * with that action and the previous state, then copies the forked state with correctionAmount set
 * to the action's text.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

internal class CorrectionAmountChangedReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(scope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = scope.action
        if (action is Action.CorrectionAmountChanged) {
            val forked = scope.fork(action, scope.previousState)
            return forked.previousState.copy(correctionAmount = forked.action.amount)
        }
        // Other actions pass the previous state through unchanged.
        return scope.previousState
    }
}

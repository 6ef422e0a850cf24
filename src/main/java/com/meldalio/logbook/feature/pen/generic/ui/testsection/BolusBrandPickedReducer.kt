/*
 * Reducer for bolus brand picks: for a BolusBrandPicked action it forks the scope with that action
 * and the previous state, then copies the forked state with bolusBrand set to the action's brand.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

/**
 * [Action.BolusBrandPicked]
 */
internal class BolusBrandPickedReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(scope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = scope.action
        if (action is Action.BolusBrandPicked) {
            val forked = scope.fork(action, scope.previousState)
            return forked.previousState.copy(bolusBrand = forked.action.brand)
        }
        // Any other action returns the previous state object as it is.
        return scope.previousState
    }
}

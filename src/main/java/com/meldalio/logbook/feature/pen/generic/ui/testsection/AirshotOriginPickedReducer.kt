/*
 * Reducer for airshot-origin picks: for an AirshotOriginPicked action it forks the scope with that
 * action and the previous state, then copies the forked state with airshotOrigin set to the forked
 * action's origin.
 */
package com.meldalio.logbook.feature.pen.generic.ui.testsection

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.Action
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.ExternalEffect
import com.meldalio.logbook.feature.pen.generic.ui.testsection.PenInsulinDawnTestViewModel.State

/**
 * [Action.AirshotOriginPicked]
 */
internal class AirshotOriginPickedReducer : (ReductionScope<Action, Action, State, ExternalEffect>) -> State {
    override fun invoke(scope: ReductionScope<Action, Action, State, ExternalEffect>): State {
        val action = scope.action
        if (action is Action.AirshotOriginPicked) {
            val forked = scope.fork(action, scope.previousState)
            return forked.previousState.copy(airshotOrigin = forked.action.origin)
        }
        // Every other action returns the previous state object unchanged.
        return scope.previousState
    }
}

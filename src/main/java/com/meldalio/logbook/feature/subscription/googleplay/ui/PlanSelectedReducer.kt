/*
 * Reducer that copies the selected plan from a PlanSelected action into the state and returns the
 * previous state unchanged for any other action.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.State

internal class PlanSelectedReducer : (ReductionScope<State, Action>) -> State {
    override fun invoke(reducerScope: ReductionScope<State, Action>): State =
        with(reducerScope) {
            val currentAction = action
            if (currentAction is Action.PlanSelected) {
                // The forked scope carries the narrowed action, which is why action.selectedPlan
                // resolves below.
                with(fork(currentAction, previousState)) {
                    previousState.copy(
                        selectedPlan = action.selectedPlan,
                    )
                }
            } else {
                previousState
            }
        }
}

/*
 * Reducer that stores the plan carried by a plan-selected action in the state's selectedPlan
 * field; every other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope

class PlanSelectedReducer :
    (ReductionScope<GooglePlaySubscriptionsViewModel.State, GooglePlaySubscriptionsViewModel.Action>) -> GooglePlaySubscriptionsViewModel.State {

    override fun invoke(
        reduction: ReductionScope<GooglePlaySubscriptionsViewModel.State, GooglePlaySubscriptionsViewModel.Action>
    ): GooglePlaySubscriptionsViewModel.State =
        when (reduction.action) {
            is GooglePlaySubscriptionsViewModel.Action.PlanSelected -> {
                val scope = reduction.fork(reduction.action, reduction.previousState)
                // The cast cannot fail here, because the when branch already matched PlanSelected
                // on the same action that was passed to fork.
                scope.previousState.copy(
                    selectedPlan = (scope.action as GooglePlaySubscriptionsViewModel.Action.PlanSelected).selectedPlan,
                )
            }
            else -> reduction.previousState
        }
}

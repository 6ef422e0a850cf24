/*
 * Reducer that, on a ConnectionRestored action, starts restoring lost purchases as a side effect
 * and does nothing for other actions; it returns the previous state in every case.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUseCase
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.State

internal class RestoreLostPurchaseReducer(
    private val restoreLostPurchase: RestoreLostPurchaseUseCase,
) : (ReductionScope<State, Action>) -> State {

    override fun invoke(reducerScope: ReductionScope<State, Action>): State = with(reducerScope) {
        val currentAction = action
        if (currentAction is Action.ConnectionRestored) {
            // Starts the restore effect; the state itself stays unchanged
            with(fork(currentAction, previousState)) {
                // Only this effect reaches the restore use case; the reducer returns previousState
                // without reading any result from it.
                singleEffect("restore effect") {
                    restoreLostPurchase()
                }
                previousState
            }
        } else {
            previousState
        }
    }
}

/*
 * Ends a purchase flow. On Action.PurchaseFlowCompleted it emits the CloseOnPurchaseCompleted
 * effect and clears isLoading and activePurchaseFlow. Any other action leaves the state as it was.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action.PurchaseFlowCompleted
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Effect
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.State

class PurchaseFlowCompletedReducer() : (ReductionScope<State, Action>) -> State {

    override fun invoke(reducer: ReductionScope<State, Action>): State = when (val action = reducer.action) {

        is PurchaseFlowCompleted -> {
            val forked = reducer.fork(action, reducer.previousState)
            forked.externalEffect(Effect.CloseOnPurchaseCompleted)
            // Clearing activePurchaseFlow reopens the first guard in LaunchPurchaseReducer, so a
            // later LaunchPurchase can start a new purchase instead of getting the retry dialog.
            forked.previousState.copy(
                isLoading = false,
                activePurchaseFlow = null,
            )
        }

        else -> reducer.previousState
    }
}

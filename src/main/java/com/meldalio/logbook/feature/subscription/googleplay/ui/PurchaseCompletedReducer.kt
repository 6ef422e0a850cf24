/*
 * Handles PurchaseFlowCompleted by emitting the close effect and clearing isLoading and
 * activePurchaseFlow; any other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

internal class PurchaseCompletedReducer : (ReductionScope) -> Any? {

    override fun invoke(
        reducer: ReductionScope
    ): Any? = when (reducer.action) {
        is GooglePlaySubscriptionsViewModel.Action.PurchaseFlowCompleted -> {
            reducer.fork(reducer.action, reducer.previousState).run {
                externalEffect(GooglePlaySubscriptionsViewModel.Effect.CloseOnPurchaseCompleted)

                // Clearing activePurchaseFlow lets LaunchPurchaseReducer accept a new purchase
                // instead of showing the retry-later dialog.
                previousState.copy(
                    isLoading = false,
                    activePurchaseFlow = null
                )
            }
        }
        else -> reducer.previousState
    }
}

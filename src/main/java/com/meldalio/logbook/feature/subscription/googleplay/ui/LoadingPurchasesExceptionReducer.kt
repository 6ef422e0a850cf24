/*
 * Handles LoadingPurchasesException by showing the store-not-available dialog and returning a
 * state with loading off and the other copy arguments set to null.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect

internal class LoadingPurchasesExceptionReducer : (ReductionScope) -> Any? {

    override fun invoke(
        reducer: ReductionScope
    ): Any? = when (reducer.action) {
        is GooglePlaySubscriptionsViewModel.Action.LoadingPurchasesException -> {
            reducer.fork(reducer.action, reducer.previousState).run {
                externalEffect(GooglePlaySubscriptionsViewModel.Effect.ShowDialog(PurchaseErrorFeedback.StoreNotAvailableFeedback))

                // Stops loading and resets every field before the purchase flows
                previousState.copy(false, null, null, null, null, null, null, null)
            }
        }
        else -> reducer.previousState
    }
}

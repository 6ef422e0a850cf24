/*
 * Reacts to Action.LoadingPurchasesException by queuing the store-not-available dialog on the
 * forked scope and returning a reset state. Other actions pass through unchanged.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action.LoadingPurchasesException
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Effect
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.State

class LoadingExceptionReducer() : (ReductionScope<State, Action>) -> State {

    override fun invoke(reducer: ReductionScope<State, Action>): State {
        when (val action = reducer.action) {
            is LoadingPurchasesException -> {
                val forked = reducer.fork(action, reducer.previousState)
                // The copy below uses positional arguments, so they bind in the order of State's
                // constructor parameters. Reordering or inserting State properties changes which
                // fields get reset here, with no compile error as long as the types still line up.
                forked.externalEffect(
                    Effect.ShowDialog(PurchaseErrorFeedback.StoreNotAvailableFeedback),
                )
                // isLoading = false, the next seven properties are reset to null
                return forked.previousState.copy(
                    false, null, null, null, null, null, null, null,
                )
            }
            else -> return reducer.previousState
        }

    }
}

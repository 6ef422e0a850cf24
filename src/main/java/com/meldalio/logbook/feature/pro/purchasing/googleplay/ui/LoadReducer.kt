/*
 * Handles Action.Load by scheduling a restore of lost purchases, then choosing between resuming a
 * purchase and refreshing. A recovered purchase flow takes priority. An already active flow only
 * marks loading. Otherwise a refresh effect is scheduled. Any other action returns the state
 * unchanged.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action.Load
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.State

class LoadReducer(
    private val restoreLostPurchase: RestoreLostPurchaseUseCase,
    private val viewModel: GooglePlaySubscriptionsViewModel,
) : (ReductionScope<State, Action>) -> State {

    override fun invoke(reducer: ReductionScope<State, Action>): State {
        when(val action = reducer.action) {
            is Load -> {
                val forked = reducer.fork(action, reducer.previousState)

                // The restore effect is registered before any branching, so every Load schedules
                // it, whichever path returns.
                forked.singleEffect(
                    "restore effect",
                    restoreLostPurchaseEffect(restoreLostPurchase),
                )
                // a recovered purchase flow becomes the active one again
                val recovered = forked.previousState.recoveredPurchaseFlow
                if (recovered != null) {
                    forked.singleEffect(
                        "reinstate purchase effect",
                        reinstatePurchaseEffect(viewModel, recovered),
                    )
                    // Moving the flow and clearing recoveredPurchaseFlow means a later Load finds
                    // it in activePurchaseFlow and takes the next branch rather than reinstating
                    // it again. isLoading is left as it was.
                    return forked.previousState.copy(
                        activePurchaseFlow = recovered,
                        recoveredPurchaseFlow = null,
                    )
                }

                // With a purchase already in progress no refresh is scheduled, and only the
                // loading flag is raised.
                if (forked.previousState.activePurchaseFlow != null) {
                    return forked.previousState.copy(
                        isLoading = true,
                    )
                }

                forked.singleEffect(
                    "refresh effect",
                    refreshEffect(viewModel),
                )
                return forked.previousState.copy(
                    isLoading = true,
                )
            }
            else -> return reducer.previousState
        }
    }
}

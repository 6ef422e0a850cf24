/*
 * Handles the Load action: it always schedules the lost-purchase restore effect, then picks a path
 * from the recovered and active purchase flows. A recovered flow is reinstated and moved to
 * active; otherwise a refresh runs only when no purchase flow is active. Other actions leave the
 * state unchanged.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUseCase

internal class LoadReducer(
    private val restoreLostPurchase: RestoreLostPurchaseUseCase,
    private val viewModel: GooglePlaySubscriptionsViewModel,
) : (ReductionScope) -> Any? {

    override fun invoke(
        reducer: ReductionScope
    ): Any? = when (reducer.action) {
        is GooglePlaySubscriptionsViewModel.Action.Load -> {
            reducer.fork(reducer.action, reducer.previousState).run {
                singleEffect(
                    "restore effect",
                    RestoreEffect(restoreLostPurchase)
                )

                // With neither flow set, a refresh is scheduled and loading starts; with only an
                // active flow set, loading is set but no refresh is scheduled.
                when (previousState.recoveredPurchaseFlow) {
                    null -> when (previousState.activePurchaseFlow) {
                        null -> {
                            singleEffect(
                                "refresh effect",
                                RefreshEffect(viewModel)
                            )

                            previousState.copy(isLoading = true)
                        }
                        else -> previousState.copy(isLoading = true)
                    }

                    else -> {
                        // This branch does not touch isLoading, and clearing recoveredPurchaseFlow
                        // keeps a later Load from reinstating the same flow again.
                        singleEffect(
                            "reinstate purchase effect",
                            ReinstatePurchaseEffect(viewModel, previousState.recoveredPurchaseFlow!!)
                        )

                        // The recovered flow becomes the active one and is cleared
                        previousState.copy(
                            activePurchaseFlow = previousState.recoveredPurchaseFlow,
                            recoveredPurchaseFlow = null
                        )
                    }
                }
            }
        }
        else -> reducer.previousState
    }
}

/*
 * Handles the LaunchPurchase action by checking the current state in a fixed order, then either
 * rejecting the attempt with a dialog effect or scheduling a purchase effect for the selected
 * plan. Checks run top to bottom, so a busy or plan-less state is rejected before purchase status
 * or plan availability is looked at. Any other action returns the previous state unchanged.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.subscription.googleplay.GooglePlaySubscriptionPlan
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUseCase

internal class LaunchPurchaseReducer(
    private val restoreLostPurchase: RestoreLostPurchaseUseCase,
    private val viewModel: GooglePlaySubscriptionsViewModel,
) : (ReductionScope) -> Any? {

    override fun invoke(
        reducer: ReductionScope
    ): Any? = when (reducer.action) {
        is GooglePlaySubscriptionsViewModel.Action.LaunchPurchase -> {
            reducer.fork(reducer.action, reducer.previousState).run {
                when {
                    // Rejects the attempt while loading, while a purchase flow is already active,
                    // or when no plan is chosen; the state is returned as is, so isLoading stays
                    // as it was.
                    previousState.isLoading ||
                    previousState.activePurchaseFlow != null ||
                    previousState.selectedPlan == null -> {

                        externalEffect(GooglePlaySubscriptionsViewModel.Effect.ShowDialog(PurchaseErrorFeedback.RetryLaterFeedback))
                        previousState
                    }
                    // If either plan is already purchased, a restore effect named "restore effect"
                    // is scheduled alongside the dialog, and loading is cleared.
                    previousState.monthly?.isPurchased == true ||
                    previousState.yearly?.isPurchased == true -> {

                        externalEffect(GooglePlaySubscriptionsViewModel.Effect.ShowDialog(PurchaseErrorFeedback.RetryLaterFeedback))
                        singleEffect("restore effect", RestoreRetryEffect(restoreLostPurchase))
                        previousState.copy(isLoading = false)
                    }
                    else -> {
                        // The !! cannot fail here because a null selectedPlan was caught by the
                        // first branch; for example, Annual picks yearly.
                        val plan = when (previousState.selectedPlan!!) {
                            GooglePlaySubscriptionPlan.Monthly -> previousState.monthly
                            GooglePlaySubscriptionPlan.Annual -> previousState.yearly
                        }
                        when {
                            plan == null -> {
                                externalEffect(GooglePlaySubscriptionsViewModel.Effect.ShowDialog(PurchaseErrorFeedback.StoreNotAvailableFeedback))
                                previousState.copy(isLoading = false)
                            }
                            plan.isExpired -> {
                                externalEffect(GooglePlaySubscriptionsViewModel.Effect.ShowExpiredDialog)
                                previousState.copy(isLoading = false)
                            }
                            else -> {
                                // Setting activePurchaseFlow means a second LaunchPurchase before
                                // completion hits the first branch and gets the retry-later
                                // dialog.
                                singleEffect(
                                    "make purchase effect",
                                    MakePurchaseEffect(viewModel, plan)
                                )
                                previousState.copy(
                                    isLoading = true,
                                    activePurchaseFlow = plan
                                )
                            }
                        }
                    }
                }
            }
        }
        else -> reducer.previousState
    }
}

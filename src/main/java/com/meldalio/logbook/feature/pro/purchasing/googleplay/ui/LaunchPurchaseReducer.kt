/*
 * Turns Action.LaunchPurchase into either a started purchase or a dialog, and returns the state
 * unchanged for any other action. The checks run in a fixed order: busy or no plan selected, a
 * plan already purchased, no product for the selected plan, an expired product, and only then the
 * purchase effect. Effects go on a scope forked from the incoming one. The returned State carries
 * isLoading and activePurchaseFlow, which PurchaseFlowCompletedReducer resets.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.ui

import com.meldalio.architecture.statestore.managed.ReductionScope
import com.meldalio.architecture.statestore.managed.externalEffect
import com.meldalio.architecture.statestore.managed.singleEffect
import com.meldalio.logbook.feature.pro.purchasing.googleplay.GooglePlaySubscriptionPlan
import com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.RestoreLostPurchaseUseCase
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Action.LaunchPurchase
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.Effect
import com.meldalio.logbook.feature.pro.purchasing.googleplay.ui.GooglePlaySubscriptionsViewModel.State

class LaunchPurchaseReducer(
    private val restoreLostPurchase: RestoreLostPurchaseUseCase,
    private val viewModel: GooglePlaySubscriptionsViewModel,
) : (ReductionScope<State, Action>) -> State {

    override fun invoke(reducer: ReductionScope<State, Action>): State = when (val action = reducer.action) {
        is LaunchPurchase -> {
            val forked = reducer.fork(action, reducer.previousState)
            val selectedPlan = forked.previousState.selectedPlan

            // Guards against a second launch. Once a purchase has started, activePurchaseFlow is
            // set, so a repeated LaunchPurchase lands here, only shows the retry dialog and
            // returns the state unchanged.
            if (forked.previousState.isLoading ||
                forked.previousState.activePurchaseFlow != null ||
                selectedPlan == null
            ) {
                forked.externalEffect(Effect.ShowDialog(PurchaseErrorFeedback.RetryLaterFeedback))
                forked.previousState
            } else if (forked.previousState.monthly?.isPurchased == true ||
                forked.previousState.yearly?.isPurchased == true
            ) {
                // When either plan is already owned, no new purchase starts. The restore effect is
                // scheduled instead and isLoading is cleared.
                forked.externalEffect(Effect.ShowDialog(PurchaseErrorFeedback.RetryLaterFeedback))
                forked.singleEffect("restore effect", restoreLostPurchaseEffect(restoreLostPurchase))
                forked.previousState.copy(
                    isLoading = false,
                )
            } else {
                // selectedPlan is known to be non-null here, so the when covers both plans. For
                // example, Annual picks yearly, and a null yearly means there is no product for
                // that plan.
                val purchase = when (selectedPlan) {
                    GooglePlaySubscriptionPlan.Monthly -> forked.previousState.monthly
                    GooglePlaySubscriptionPlan.Annual -> forked.previousState.yearly
                }
                if (purchase == null) {
                    forked.externalEffect(Effect.ShowDialog(PurchaseErrorFeedback.StoreNotAvailableFeedback))
                    forked.previousState.copy(
                        isLoading = false,
                    )
                } else if (purchase.isExpired) {
                    forked.externalEffect(Effect.ShowExpiredDialog)
                    forked.previousState.copy(
                        isLoading = false,
                    )
                } else {
                    // Setting activePurchaseFlow together with isLoading = true is what makes the
                    // first guard reject further launches until another reducer clears it.
                    forked.singleEffect("make purchase effect", makePurchaseEffect(viewModel, purchase))
                    forked.previousState.copy(
                        isLoading = true,
                        activePurchaseFlow = purchase,
                    )
                }
            }
        }
        else -> reducer.previousState
    }
}

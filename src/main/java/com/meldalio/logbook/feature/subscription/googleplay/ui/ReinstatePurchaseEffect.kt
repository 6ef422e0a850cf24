/*
 * Reinstates one purchase by handing the PurchaseModel captured at construction to the view
 * model's reinstatePurchase when invoked.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.subscription.googleplay.billing.PurchaseModel
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.Action

internal class ReinstatePurchaseEffect(
    private val viewModel: GooglePlaySubscriptionsViewModel,
    private val purchase: PurchaseModel,
) {
    /**
     * Every call passes the same captured purchase, so running this effect again calls
     * reinstatePurchase again with it.
     */
    suspend operator fun invoke(scope: EffectActionScope<Action>) {
        viewModel.reinstatePurchase(purchase)
    }
}

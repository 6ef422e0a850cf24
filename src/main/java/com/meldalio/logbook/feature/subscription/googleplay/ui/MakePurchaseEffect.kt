/*
 * Starts a purchase for one PurchaseModel by passing it, with the current activity, to the view
 * model's makePurchase.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import androidx.appcompat.app.AppCompatActivity
import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.legacy.currentactivity.requireCurrentActivity
import com.meldalio.logbook.feature.subscription.googleplay.billing.PurchaseModel
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.Action

internal class MakePurchaseEffect(
    private val viewModel: GooglePlaySubscriptionsViewModel,
    private val purchase: PurchaseModel,
) {
    suspend operator fun invoke(scope: EffectActionScope<Action>) {
        viewModel.makePurchase(
            viewModel.currentActivityProvider.requireCurrentActivity() as AppCompatActivity,
            purchase,
        )
    }
}

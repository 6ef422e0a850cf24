/*
 * Asks the view model to refresh its products each time the effect runs; the effect itself holds
 * no state beyond that view model.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.Action

internal class RefreshProductsEffect(private val viewModel: GooglePlaySubscriptionsViewModel) {
    suspend operator fun invoke(scope: EffectActionScope<Action>) {
        viewModel.refreshProducts()
    }
}

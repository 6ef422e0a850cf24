/*
 * Invoking this effect runs the RestoreLostPurchaseUseCase supplied at construction, passing it
 * nothing.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUseCase
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.Action

internal class RestoreLostPurchaseEffect3(private val restoreLostPurchase: RestoreLostPurchaseUseCase) {
    suspend operator fun invoke(scope: EffectActionScope<Action>) {
        // Errors from the use case are not caught here and propagate out of invoke unchanged.
        restoreLostPurchase()
    }
}

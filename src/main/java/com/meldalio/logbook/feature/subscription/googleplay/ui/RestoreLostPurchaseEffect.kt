/*
 * Runs the injected RestoreLostPurchaseUseCase, with no arguments, each time the effect is
 * invoked.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUseCase
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.Action

internal class RestoreLostPurchaseEffect(private val restoreLostPurchase: RestoreLostPurchaseUseCase) {
    suspend operator fun invoke(scope: EffectActionScope<Action>) {
        // Nothing here catches, so anything the use case throws propagates to whoever runs the
        // effect.
        restoreLostPurchase()
    }
}

/*
 * Each invocation calls the injected RestoreLostPurchaseUseCase once, with no arguments and no
 * other state.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.feature.subscription.googleplay.billing.RestoreLostPurchaseUseCase
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.Action

internal class RestoreLostPurchaseEffect2(private val restoreLostPurchase: RestoreLostPurchaseUseCase) {
    suspend operator fun invoke(scope: EffectActionScope<Action>) {
        // No exception handling wraps this call, so a failure in the use case reaches the caller
        // of invoke.
        restoreLostPurchase()
    }
}

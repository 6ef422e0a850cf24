/*
 * Reports a payment failure to PurchasingTrack by passing on only the throwable's message.
 */
package com.meldalio.logbook.feature.subscription.googleplay.ui

import com.meldalio.architecture.statestore.managed.EffectActionScope
import com.meldalio.logbook.common.purchasing.PurchasingTrack
import com.meldalio.logbook.feature.subscription.googleplay.ui.GooglePlaySubscriptionsViewModel.Action

internal class PaymentErrorEffect(private val throwable: Throwable) {
    suspend operator fun invoke(scope: EffectActionScope<Action>) {
        // Throwable.message may be null, and that null is passed straight through to paymentError.
        PurchasingTrack.paymentError(throwable.message)
    }
}

/*
 * A flow failure tagged RECOVERABLE_LATER; the optional message and cause go to
 * SubscriptionFlowException.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

class UpdateNeededSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.RECOVERABLE_LATER)

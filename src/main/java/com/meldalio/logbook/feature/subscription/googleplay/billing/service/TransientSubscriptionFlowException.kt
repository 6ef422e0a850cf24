/*
 * A flow failure tagged RECOVERABLE_NOW; message and cause go unchanged to
 * SubscriptionFlowException.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

class TransientSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.RECOVERABLE_NOW)

package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

/**
 * This is thrown when we receive a "recoverable now" status.
 */
class TransientSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.RECOVERABLE_NOW)

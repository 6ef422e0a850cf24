/*
 * Subscription flow failure tagged with the generic ERROR status, for non-recoverable purchase
 * errors.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

class PurchaseErrorSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.ERROR)

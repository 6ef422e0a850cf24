/*
 * Subscription flow failure reported as RECOVERABLE_LATER, meaning the user can try again.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

class UpdateNeededSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.RECOVERABLE_LATER)

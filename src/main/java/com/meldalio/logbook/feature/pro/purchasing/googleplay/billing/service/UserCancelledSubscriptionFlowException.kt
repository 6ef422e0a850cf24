package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

/**
 * Thrown when the subscription flow was cancelled by the user.
 */
class UserCancelledSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.USER_CANCELLED)

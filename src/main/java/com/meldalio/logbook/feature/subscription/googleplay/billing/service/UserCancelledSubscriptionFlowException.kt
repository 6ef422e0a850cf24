/*
 * A flow failure tagged USER_CANCELLED; apart from that fixed status it adds no data of its own.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

class UserCancelledSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.USER_CANCELLED)

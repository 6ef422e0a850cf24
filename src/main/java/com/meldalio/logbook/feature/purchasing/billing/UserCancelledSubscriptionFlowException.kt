/*
 * Flow error fixed to USER_CANCELLED. toException yields it after a USER_CANCELED response code.
 */
package com.meldalio.logbook.feature.purchasing.billing

class UserCancelledSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.USER_CANCELLED)

/*
 * Flow error fixed to RECOVERABLE_LATER. toException yields it after FEATURE_NOT_SUPPORTED or
 * BILLING_UNAVAILABLE.
 */
package com.meldalio.logbook.feature.purchasing.billing

class UpdateNeededSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.RECOVERABLE_LATER)

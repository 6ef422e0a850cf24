/*
 * Flow error fixed to RECOVERABLE_NOW. toException returns it for that status.
 */
package com.meldalio.logbook.feature.purchasing.billing

class TransientSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.RECOVERABLE_NOW)

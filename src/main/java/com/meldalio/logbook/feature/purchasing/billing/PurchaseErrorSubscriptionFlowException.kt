/*
 * Flow error fixed to ERROR status. toException returns it for ERROR and throws it for OK.
 */
package com.meldalio.logbook.feature.purchasing.billing

class PurchaseErrorSubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null,
) : SubscriptionFlowException(message, cause, PurchaseUpdateStatus.ERROR)

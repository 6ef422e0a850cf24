/*
 * Abstract billing error that needs a PurchaseUpdateStatus at construction and exposes it as
 * status.
 */
package com.meldalio.logbook.feature.purchasing.billing

abstract class SubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    val status: PurchaseUpdateStatus
) : BillingServiceException(message, cause)

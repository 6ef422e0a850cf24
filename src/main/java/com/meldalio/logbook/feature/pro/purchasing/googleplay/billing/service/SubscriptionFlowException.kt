/*
 * Abstract base for subscription flow failures, carrying the PurchaseUpdateStatus that describes
 * the outcome.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

abstract class SubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    val status: PurchaseUpdateStatus,
) : BillingServiceException(message, cause)

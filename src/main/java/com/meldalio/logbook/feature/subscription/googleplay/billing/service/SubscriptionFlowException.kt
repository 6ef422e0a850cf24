/*
 * Base for subscription flow failures: each subclass fixes a PurchaseUpdateStatus, which callers
 * can read from status.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

abstract class SubscriptionFlowException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    val status: PurchaseUpdateStatus
) : BillingServiceException(message, cause)

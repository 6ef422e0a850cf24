/*
 * Billing error with no status, unlike the SubscriptionFlowException subclasses.
 */
package com.meldalio.logbook.feature.purchasing.billing

class LaunchSubscriptionFlowException(override val message: String? = null, override val cause: Throwable? = null) :
    BillingServiceException(message, cause)

/*
 * Signals a failed purchases query; message and cause default to null and go to
 * BillingServiceException.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

class SkuPurchasesQueryException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : BillingServiceException(message, cause)

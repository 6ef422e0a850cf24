/*
 * Signals a failed details query; message and cause both default to null and go to
 * BillingServiceException.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

class SkuDetailsQueryException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : BillingServiceException(message, cause)

/*
 * Billing error with no status, holding only an optional message and cause.
 */
package com.meldalio.logbook.feature.purchasing.billing

class SkuDetailsQueryException(override val message: String? = null, override val cause: Throwable? = null) :
    BillingServiceException(message, cause)

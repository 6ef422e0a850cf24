/*
 * Sealed, unchecked base for billing failures, holding an optional message and cause.
 */
package com.meldalio.logbook.feature.purchasing.billing

sealed class BillingServiceException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : RuntimeException(message, cause)

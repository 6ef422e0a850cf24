/*
 * Sealed, unchecked base for billing failures; message and cause default to null.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

sealed class BillingServiceException(
    override val message: String? = null,
    override val cause: Throwable? = null
) : RuntimeException(message, cause)

/*
 * Exception for failed product detail queries, carrying message and cause.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

class SkuDetailsQueryException(override val message: String? = null, override val cause: Throwable? = null) : BillingServiceException(message, cause)

/*
 * Query failure exception that also carries the SkuData list obtained, which may be null.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

class SkuDetailsQueryResultException(override val message: String? = null, override val cause: Throwable? = null, val queryResult: List<SkuData>? = null) : BillingServiceException(message, cause)

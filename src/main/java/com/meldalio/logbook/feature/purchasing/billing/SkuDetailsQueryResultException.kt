/*
 * Billing error that can carry a list of SkuData results along with message and cause.
 */
package com.meldalio.logbook.feature.purchasing.billing

class SkuDetailsQueryResultException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    val queryResult: List<SkuData>? = null
) : BillingServiceException(message, cause)

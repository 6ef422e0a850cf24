/*
 * A details query failure that can also carry the SkuData results, which stay null unless given.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

class SkuDetailsQueryResultException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    val queryResult: List<SkuData>? = null
) : BillingServiceException(message, cause)

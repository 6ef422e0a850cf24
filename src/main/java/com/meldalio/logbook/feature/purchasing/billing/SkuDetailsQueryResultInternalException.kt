/*
 * Same shape as SkuDetailsQueryResultException, but it holds the library's SkuDetails list instead
 * of SkuData. The list defaults to null.
 */
package com.meldalio.logbook.feature.purchasing.billing

import com.android.billingclient.api.SkuDetails

class SkuDetailsQueryResultInternalException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    val queryResult: List<SkuDetails>? = null
) : BillingServiceException(message, cause)

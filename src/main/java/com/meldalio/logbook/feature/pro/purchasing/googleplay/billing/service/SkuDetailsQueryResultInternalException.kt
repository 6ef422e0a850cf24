package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

import com.android.billingclient.api.ProductDetails

/**
 * Like SkuDetailsQueryResultException, but queryResult holds the raw ProductDetails. It
 * defaults to null.
 */
class SkuDetailsQueryResultInternalException(override val message: String? = null, override val cause: Throwable? = null, val queryResult: List<ProductDetails>? = null) : BillingServiceException(message, cause)

package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.service

import billing.SaveClickListener

/**
 * Like SkuDetailsQueryResultException, but queryResult holds SaveClickListener entries. It
 * defaults to null.
 */
class SkuDetailsQueryResultInternalException(override val message: String? = null, override val cause: Throwable? = null, val queryResult: List<SaveClickListener>? = null) : BillingServiceException(message, cause)

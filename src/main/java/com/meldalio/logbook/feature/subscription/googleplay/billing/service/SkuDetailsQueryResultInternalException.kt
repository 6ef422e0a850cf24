/*
 * Internal counterpart of the result exception: it carries raw billing-library SkuDetails rather
 * than SkuData, and the list stays null unless given.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.service

import com.android.billingclient.api.SkuDetails

class SkuDetailsQueryResultInternalException(
    override val message: String? = null,
    override val cause: Throwable? = null,
    val queryResult: List<SkuDetails>? = null
) : BillingServiceException(message, cause)

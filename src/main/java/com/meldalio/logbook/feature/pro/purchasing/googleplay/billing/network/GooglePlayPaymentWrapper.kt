/*
 * Wraps a payment so that its JSON body nests it under googlePlayPayment.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlayPaymentWrapper(
    val googlePlayPayment: GooglePlayPayment,
)

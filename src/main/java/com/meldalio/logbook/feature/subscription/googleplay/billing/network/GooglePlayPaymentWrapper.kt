/*
 * Nests the payment under a googlePlayPayment key in the request body.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.network

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlayPaymentWrapper(
    val googlePlayPayment: GooglePlayPayment
)

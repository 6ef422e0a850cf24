/*
 * Serializable purchase record that is posted to the payment backend inside
 * GooglePlayPaymentWrapper; only orderId and trackingData may be null.
 */
package com.meldalio.logbook.feature.pro.purchasing.googleplay.billing.network

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlayPayment(
    val orderId: String?,
    val purchasedAt: String,
    val productId: String,
    val appVersion: String,
    val appIdentifier: String,
    val purchaseToken: String,
    val receipt: String,
    val developerPayload: String,
    val trackingData: String?,
)

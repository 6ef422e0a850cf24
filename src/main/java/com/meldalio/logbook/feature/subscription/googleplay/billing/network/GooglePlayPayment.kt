/*
 * Serializable purchase report sent to the payment backend. orderId and trackingData may be null;
 * every other field must be present.
 */
package com.meldalio.logbook.feature.subscription.googleplay.billing.network

import kotlinx.serialization.Serializable

@Serializable
data class GooglePlayPayment(
    /** Google Play Order ID */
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

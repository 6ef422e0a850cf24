/*
 * Sends purchase funnel events through BaseTrack.track, each with a fixed event name and fixed
 * property keys. The success and error events pass the SERVICE_DELIVERY bucket, while the others
 * pass no bucket. Nullable inputs are added as properties only when they are non-null, so a null
 * value leaves the key absent instead of storing null.
 */
package com.meldalio.logbook.common.purchasing

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

/**
Purchasing specific tracking.

These functions make sure that property names and values are consistent
for the same event.
 */
object PurchasingTrack : BaseTrack() {
    private const val PROPERTY_ERROR = "error"
    private const val PROPERTY_SOURCE = "source"

    /**
     * Shared by the three source-only events; a null source still sends the event, just without a
     * source property.
     */
    private fun trackPayment(event: String, paymentSource: String?) {
        track(event) {
            paymentSource?.let {
                put(PROPERTY_SOURCE, it)
            }
        }
    }

    fun openBuyScreen(paymentSource: String?) {
        trackPayment("Payment 1: Open buy screen", paymentSource)
    }

    fun purchaseChoice(productId: String, type: String) {
        track("Payment 2: Choose product") {
            put("productIdentifier", productId)
            put("subscriptionType", type)
        }
    }

    fun paymentSuccessful(productId: String) {
        track("Payment 3: Successful", TrackingBucket.SERVICE_DELIVERY) {
            put("productId", productId)
        }
    }

    /**
     * A null message still records the event, only without an error property.
     */
    fun paymentError(errorMessage: String?) {
        track("Payment 4: Unsuccessful", TrackingBucket.SERVICE_DELIVERY) {
            errorMessage?.let {
                put(PROPERTY_ERROR, it)
            }
        }
    }

    fun openDetailScreen(paymentSource: String?) {
        trackPayment("Payment 1b: Open detail screen", paymentSource)
    }

    fun boughtProduct(paymentSource: String?) {
        trackPayment("GoPro 2: Bought product", paymentSource)
    }
}

/*
 * Records analytics events for each step of the purchase flow through BaseTrack.track, with a
 * payment step number in each event name. Opening screens and choosing a product are tracked
 * without a bucket, while success and failure go to SERVICE_DELIVERY; optional source and error
 * values are attached only when non-null.
 */
package com.meldalio.logbook.feature.pro.purchasing

import com.meldalio.logbook.common.purchasing.PaymentSource
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object PurchasingTrack : BaseTrack() {
    private const val PROPERTY_SOURCE = "source"

    private fun trackPayment(event: String, paymentSource: String?) {
        track(event) {
            if (paymentSource != null) {
                put(PROPERTY_SOURCE, paymentSource)
            }
        }
    }

    private const val PROPERTY_ERROR = "error"

    fun openPurchaseScreen(paymentSource: PaymentSource?) {
        trackPayment("Payment 1: Open buy screen", paymentSource?.name)
    }

    fun openPurchaseDetailScreen(paymentSource: PaymentSource?) {
        trackPayment("Payment 1b: Open detail screen", paymentSource?.name)
    }

    fun paymentError(errorMessage: String?) {
        track("Payment 4: Unsuccessful", TrackingBucket.SERVICE_DELIVERY) {
            if (errorMessage != null) {
                put(PROPERTY_ERROR, errorMessage)
            }
        }
    }

    fun paymentSuccessful(productId: String) {
        track("Payment 3: Successful", TrackingBucket.SERVICE_DELIVERY) {
            put("productId", productId)
        }
    }

    /**
     * Uses productIdentifier as the key here, whereas paymentSuccessful sends the same kind of id
     * under productId.
     */
    fun purchaseChoice(productId: String, type: String) {
        track("Payment 2: Choose product") {
            put("productIdentifier", productId)
            put("subscriptionType", type)
        }
    }
}

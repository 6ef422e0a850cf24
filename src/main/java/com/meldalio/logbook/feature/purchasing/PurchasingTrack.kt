/*
 * Sends purchase events to analytics through BaseTrack's track, adding the payment source, product
 * or error as properties only when they are given. A successful payment is also sent to the
 * marketing tracker. Because of that, setMarketingTrack must be called before paymentSuccessful,
 * or reading the lateinit field throws.
 */
package com.meldalio.logbook.feature.purchasing

import com.meldalio.logbook.common.marketingtracker.MarketingEvent
import com.meldalio.logbook.common.marketingtracker.MarketingTrack
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object PurchasingTrack : BaseTrack() {
    private lateinit var marketingTrack: MarketingTrack

    private val PROPERTY_SOURCE = "source"
    private val PROPERTY_ERROR = "error"

    fun setMarketingTrack(marketingTrack: MarketingTrack) {
        PurchasingTrack.marketingTrack = marketingTrack
    }

    fun openBuyScreen(paymentSource: String?) =
        trackPayment("Payment 1: Open buy screen", paymentSource)

    fun boughtProduct(paymentSource: String?) =
        trackPayment("GoPro 2: Bought product", paymentSource)

    fun paymentSuccessful(productId: String, revenueEuros: Double?) {
        track("Payment 3: Successful", TrackingBucket.SERVICE_DELIVERY) {
            this["productId"] = productId
        }
        marketingTrack.track(MarketingEvent.PRO_PAYMENT) {
            // Revenue is attached in euros only when it is known; a null still sends the
            // PRO_PAYMENT event, just without revenue.
            if (revenueEuros != null) {
                setRevenue(revenueEuros, "EUR")
            }
        }
    }

    fun paymentError(errorMessage: String?) =
        track("Payment 4: Unsuccessful", TrackingBucket.SERVICE_DELIVERY) {
            if (errorMessage != null) {
                this[PROPERTY_ERROR] = errorMessage
            }
        }

    /**
     * Calls track without a bucket, unlike the Successful and Unsuccessful events, which use
     * SERVICE_DELIVERY.
     */
    private fun trackPayment(event: String, paymentSource: String?) =
        track(event) {
            if (paymentSource != null) {
                this[PROPERTY_SOURCE] = paymentSource
            }
        }

    fun purchaseChoice(productId: String, type: String) =
        track("Payment 2: Choose product") {
            this["productIdentifier"] = productId
            this["subscriptionType"] = type
        }
}

/*
 * Defines a closed set of marketing events, each pairing a fixed token string with the tracking
 * bucket it is reported under; one payment event also carries an optional euro revenue.
 */
package com.meldalio.logbook.common.marketingtracker

import com.meldalio.monitoring.track.TrackingBucket

sealed class MarketingEvent(val token: String, val bucket: TrackingBucket) {

    object SignUp : MarketingEvent(token = "48063w", bucket = TrackingBucket.SERVICE_DELIVERY)
    /**
     * The token comes from a companion constant because the superclass call cannot read an
     * instance property of this class.
     */
    data class ProPayment(val revenueInEuros: Double? = null) : MarketingEvent(token = ProPayment.token, bucket = TrackingBucket.MARKETING) {
        companion object {
            const val token = "h3eqxt"
        }

    }

    object DeviceOrderAccuchek : MarketingEvent(token = "36jz3p", bucket = TrackingBucket.MARKETING)
    object DevicePairing : MarketingEvent(token = "cn3x8c", bucket = TrackingBucket.MARKETING)
}

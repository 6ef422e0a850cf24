/*
 * Sends marketing events to the Adjust SDK, but only when the checker accepts the event's bucket;
 * otherwise nothing is sent. Each event becomes an AdjustEvent built from its token.
 */
package com.meldalio.logbook.common.marketingtracker

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import javax.inject.Inject

class AdjustMarketingTrack @Inject constructor(
    private val marketingTrackabilityChecker: MarketingTrackabilityChecker,
) : MarketingTrack {

    override fun track(event: MarketingEvent) {
        if (marketingTrackabilityChecker.isTrackable(event.bucket)) {
            val adjustEvent = AdjustEvent(event.token)

            when (event) {
                is MarketingEvent.ProPayment -> {
                    // A null revenueInEuros sends the event without revenue; other event types
                    // never carry revenue.
                    event.revenueInEuros?.let { adjustEvent.setRevenue(it, "EUR") }
                }
                else -> Unit
            }

            Adjust.trackEvent(adjustEvent)
        }
    }
}

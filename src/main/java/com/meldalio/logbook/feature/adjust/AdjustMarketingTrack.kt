/*
 * Forwards marketing events to the Adjust SDK, but only when the checker reports the event's
 * bucket as trackable. Each event is sent as an AdjustEvent keyed by its token.
 */
package com.meldalio.logbook.feature.adjust

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.meldalio.logbook.common.marketingtracker.MarketingEvent
import com.meldalio.logbook.common.marketingtracker.MarketingTrack
import com.meldalio.logbook.common.marketingtracker.MarketingTrackabilityChecker
import javax.inject.Inject

class AdjustMarketingTrack @Inject constructor(
    private val marketingTrackabilityChecker: MarketingTrackabilityChecker
) : MarketingTrack {

    override fun track(event: MarketingEvent) {
        if (marketingTrackabilityChecker.isTrackable(event.bucket)) {
            AdjustEvent(event.token).apply {
                // Only ProPayment events carry revenue, tagged with the EUR currency code; if
                // revenueInEuros is null the event is still sent, just without revenue.
                if (event is MarketingEvent.ProPayment) {
                    event.revenueInEuros?.let {
                        setRevenue(it, "EUR")
                    }
                }
            }.let { Adjust.trackEvent(it) }
        }
    }
}

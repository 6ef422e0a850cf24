/*
 * Sends a "Card Displayed" analytics event in the service-delivery bucket whose payload carries
 * the card title under "cardTitle" plus each extra property; callers reach it only through
 * Card.displayed, which forwards to the private helper.
 */
package com.meldalio.logbook.common.glucometer.cards.accuchekpairing

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object Track : BaseTrack() {

    object Card {

        private const val PROPERTY_CARD_TITLE = "cardTitle"

        // Tracks the card title together with any extra properties.
        private fun trackCard(card: String, properties: Map<String, Any?>? = null) {
            Track.track("Card Displayed", arrayOf(TrackingBucket.SERVICE_DELIVERY)) {
                put(PROPERTY_CARD_TITLE, card)
                if (!properties.isNullOrEmpty()) {
                    for ((key, value) in properties) {
                        // Null values are skipped, so they never reach the payload.
                        value?.let { put(key, it) }
                    }
                }
            }
        }

        fun displayed(card: String, properties: Map<String, Any?>? = null) {
            trackCard(card, properties)
        }
    }
}

/*
 * Sends card analytics events through BaseTrack: each public function names an event and forwards
 * it to trackCard. trackCard records the card as the "cardTitle" property plus any extra
 * properties in a tracking bucket. Clicks and displays go to SERVICE_DELIVERY, while dismissals
 * and secondary clicks use the OPTIMIZATION default.
 */
package com.meldalio.logbook.common.card

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

object Track:
    BaseTrack() {

    object Card {

        fun clicked(
            card: String,
            properties: Map<String, Any>? = null
        ) {
            trackCard("Card Clicked", card, properties, TrackingBucket.SERVICE_DELIVERY)
        }

        fun dismissed(
            card: String,
            properties: Map<String, Any>? = null
        ) {
            trackCard("Card Dismissed", card, properties)
        }

        fun displayed(
            card: String,
            properties: Map<String, Any>? = null
        ) {
            trackCard("Card Displayed", card, properties, TrackingBucket.SERVICE_DELIVERY)
        }

        fun secondaryAction(
            card: String,
            buttonName: String,
            properties: Map<String, Any>? = null
        ) {
            // Copies the caller's map so adding "CTA" never changes it; a "CTA" key already in
            // properties is overwritten by buttonName.
            val extendedProperties: MutableMap<String, Any> = properties?.toMutableMap() ?: mutableMapOf()
            extendedProperties["CTA"] = buttonName
            trackCard("Card secondary button clicked", card, extendedProperties)
        }

        private fun trackCard(
            event: String,
            card: String,
            properties: Map<String, Any>? = null,
            trackingBucket: TrackingBucket = TrackingBucket.OPTIMIZATION
        ) {
            track(
                event,
                trackingBucket
            ) {
                put(PROPERTY_CARD_TITLE, card)
                // Extra properties are put after the title, so a "cardTitle" key among them
                // replaces it; null or empty maps add nothing.
                properties?.takeIf { it.isNotEmpty() }?.let { properties.forEach { put(it.key, it.value) } }
            }
        }

        private const val PROPERTY_CARD_TITLE = "cardTitle"
    }
}

/*
 * Sends card analytics events through the track function inherited from BaseTrack. Each public
 * Card function picks an event name and a bucket, then hands off to trackCard, which writes the
 * card title followed by every non-null caller property. Displayed and clicked events go to
 * SERVICE_DELIVERY, while dismissed and secondary-button events use the OPTIMIZATION default.
 */
package com.meldalio.logbook.common.obsolete

import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

@Deprecated("Will be removed in MAD-5683.")
object Track : BaseTrack() {

    object Card {

        fun displayed(card: String, properties: Map<String, Any?>? = null) {
            trackCard("Card Displayed", card, properties, trackingBucket = TrackingBucket.SERVICE_DELIVERY)
        }

        fun dismissed(card: String, properties: Map<String, Any?>? = null) {
            trackCard("Card Dismissed", card, properties)
        }

        fun clicked(card: String, properties: Map<String, Any?>? = null) {
            trackCard("Card Clicked", card, properties, trackingBucket = TrackingBucket.SERVICE_DELIVERY)
        }

        fun secondaryAction(card: String, buttonName: String, properties: Map<String, Any?>? = null) {
            // Copies into a new map so adding CTA leaves the caller's map untouched; a null map
            // starts out empty.
            val mutableProperties = properties?.toMutableMap() ?: mutableMapOf()
            mutableProperties["CTA"] = buttonName

            trackCard("Card secondary button clicked", card, mutableProperties)
        }

        private fun trackCard(
            event: String,
            card: String,
            properties: Map<String, Any?>? = null,
            trackingBucket: TrackingBucket = TrackingBucket.OPTIMIZATION
        ) {
            track(event, trackingBucket) {
                put(PROPERTY_CARD_TITLE, card)
                if (!properties.isNullOrEmpty()) {
                    for (property in properties) {
                        // Entries with null values are dropped rather than sent.
                        property.value?.let { put(property.key, it) }
                    }
                }
            }
        }

        private const val PROPERTY_CARD_TITLE = "cardTitle"
    }
}

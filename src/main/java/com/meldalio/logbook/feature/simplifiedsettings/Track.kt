/*
 * Sends analytics events for the simplified settings screens through BaseTrack's track builder.
 * The displayed and saved events forward a property map built by the caller. The closed, next page
 * and previous page events attach only the tracking name of the current card.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.monitoring.track.BaseTrack

object Track : BaseTrack() {

    fun displayed(properties: Map<String, String>) {
        trackSimplifiedSettings("Simplified Settings displayed", properties)
    }

    fun saved(properties: Map<String, String>) {
        trackSimplifiedSettings("Simplified Settings saved", properties)
    }

    fun closed(cardType: SimplifiedSettingsCardType) {
        trackSimplifiedSettingsFlow("Simplified Settings closed", cardType)
    }

    fun nextPage(cardType: SimplifiedSettingsCardType) {
        trackSimplifiedSettingsFlow("Simplified Settings next page", cardType)
    }

    fun previousPage(cardType: SimplifiedSettingsCardType) {
        trackSimplifiedSettingsFlow("Simplified Settings previous page", cardType)
    }

    private fun trackSimplifiedSettings(event: String, properties: Map<String, String>) {
        track(event) {
            // Each map entry is copied into the event unchanged. An empty map sends the event with
            // no extra properties.
            properties.forEach { property ->
                put(property.key, property.value)
            }
        }
    }

    private fun trackSimplifiedSettingsFlow(event: String, cardType: SimplifiedSettingsCardType) {
        track(event) {
            // Each flow event carries the single property "currentPage", set from the card the
            // action happened on.
            put("currentPage", cardType.trackingCardName)
        }
    }

    const val PROPERTY_SIMPLIFIED_SETTINGS_TYPE = "settingsType"
}

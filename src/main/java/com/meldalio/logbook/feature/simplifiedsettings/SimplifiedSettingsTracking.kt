/*
 * Sends analytics events for the settings flow through BaseTrack.track, prefixing each event name
 * with a feature label chosen in init. The displayed and saved events carry the stored property
 * map, while page and close events carry only the page's trackable name. init must run before any
 * event method, because reading the lateinit feature earlier throws
 * UninitializedPropertyAccessException.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.feature.simplifiedsettings.page.common.Page
import com.meldalio.monitoring.track.BaseTrack

class SimplifiedSettingsTracking : com.meldalio.monitoring.track.BaseTrack() {

    private lateinit var feature: String
    /**
     * The map is reused across events, and init clears it so that an earlier settings type is not
     * carried over.
     */
    private val trackingPointsProperties: MutableMap<String, String> = mutableMapOf()

    /**
     * Copies each map entry into the event as a property.
     */
    private fun trackSimplifiedSettings(event: String, properties: Map<String, String>) {
        track(event) {
            properties.forEach { set(it.key, it.value) }
        }
    }

    private fun trackSimplifiedSettingsFlow(event: String, page: Page) {
        track(event) {
            set("currentPage", page.trackableName)
        }
    }

    /* Public API */

    fun init(trackingPointTypeIdentifier: String, isAgpOnboarding: Boolean) {
        trackingPointsProperties.clear()
        trackingPointsProperties[PROPERTY_SIMPLIFIED_SETTINGS_TYPE] = trackingPointTypeIdentifier
        // For example, isAgpOnboarding true makes displayed() send "Agp Onboarding displayed", and
        // false makes it send "Simplified Settings displayed".
        feature = if (isAgpOnboarding) AGP_FEATURE else SIMPLIFIED_SETTINGS_FEATURE
    }

    fun displayed() = trackSimplifiedSettings("$feature displayed", trackingPointsProperties)

    fun saved() = trackSimplifiedSettings("$feature saved", trackingPointsProperties)

    fun previousPage(page: Page) = trackSimplifiedSettingsFlow("$feature previous page", page)

    fun nextPage(page: Page) = trackSimplifiedSettingsFlow("$feature next page", page)

    /**
     * The event name uses "closed", not "canceled".
     */
    fun canceled(page: Page) = trackSimplifiedSettingsFlow("$feature closed", page)

    /* Companion object */

    companion object {
        const val AGP_FEATURE = "Agp Onboarding"
        private const val SIMPLIFIED_SETTINGS_FEATURE = "Simplified Settings"
        const val PROPERTY_SIMPLIFIED_SETTINGS_TYPE = "settingsType"
    }
}

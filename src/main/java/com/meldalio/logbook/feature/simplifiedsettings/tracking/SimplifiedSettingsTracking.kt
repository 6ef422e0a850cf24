package com.meldalio.logbook.feature.simplifiedsettings.tracking

import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCardType
import com.meldalio.monitoring.track.BaseTrack

/*
    Tracking for the SimplifiedSettings flows (agp onboarding, simplified settings).
    To distinguish between simplified settings and AGP onboarding use AGP_FEATURE and SIMPLIFIED_SETTINGS_FEATURE.

    Tracking Points:

    ---- Agp Onboarding ----
    "Agp Onboarding displayed"
    "Agp Onboarding closed"
    "Agp Onboarding saved"
    "Agp Onboarding next page"
    "Agp Onboarding previous page"

    ---- Simplified settings ----
    "Simplified Settings displayed"
    "Simplified Settings closed"
    "Simplified Settings saved"
    "Simplified Settings next page"
    "Simplified Settings previous page"
 */
class SimplifiedSettingsTracking : BaseTrack() {

    /**
     * Only displayed and saved events send these properties. Page and closed events send just
     * currentPage.
     */
    private val trackingPointsProperties = mutableMapOf<String, String>()
    private lateinit var feature: String

    companion object {
        private const val SIMPLIFIED_SETTINGS_FEATURE = "Simplified Settings"
        const val AGP_FEATURE = "Agp Onboarding"
        const val PROPERTY_AGP_ONBOARDING_TYPE = "agp_onboarding"
        const val PROPERTY_SIMPLIFIED_SETTINGS_TYPE = "settingsType"
    }

    /**
     * Must run before any tracking call, since feature is lateinit and reading it earlier throws.
     * Clearing first keeps a previous flow's settings type out of this one.
     */
    fun init(trackingPointTypeIdentifier: String, isAgpOnboarding: Boolean) {
        trackingPointsProperties.clear()
        trackingPointsProperties[PROPERTY_SIMPLIFIED_SETTINGS_TYPE] = trackingPointTypeIdentifier
        // For example, with isAgpOnboarding true, nextPage sends "Agp Onboarding next page".
        feature = if (isAgpOnboarding) AGP_FEATURE else SIMPLIFIED_SETTINGS_FEATURE
    }

    fun displayed() {
        trackSimplifiedSettings(
            "$feature displayed",
            trackingPointsProperties
        )
    }

    fun closed(cardType: SimplifiedSettingsCardType) {
        trackSimplifiedSettingsFlow(
            "$feature closed",
            cardType
        )
    }

    fun saved() {
        trackSimplifiedSettings(
            "$feature saved",
            trackingPointsProperties
        )
    }

    fun nextPage(cardType: SimplifiedSettingsCardType) {
        trackSimplifiedSettingsFlow(
            "$feature next page",
            cardType
        )
    }

    fun previousPage(cardType: SimplifiedSettingsCardType) {
        trackSimplifiedSettingsFlow(
            "$feature previous page",
            cardType
        )
    }

    private fun trackSimplifiedSettings(event: String, properties: MutableMap<String, String>) {
        track(event) {
            properties.forEach { (key, value) ->
                put(key, value)
            }
        }
    }

    private fun trackSimplifiedSettingsFlow(
        name: String,
        cardType: SimplifiedSettingsCardType
    ) {
        // The page name comes from the card type, so each card type needs a trackingCardName.
        track(name) {
            put("currentPage", cardType.trackingCardName)
        }
    }
}

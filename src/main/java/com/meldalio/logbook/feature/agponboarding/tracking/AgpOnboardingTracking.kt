/*
 * Sends analytics events for the onboarding flow through the inherited track function. init fills
 * a shared property map with one settings-type entry, which displayed and saved attach to their
 * events. nextPage and previousPage instead record the card's name under "currentPage" in the
 * chosen bucket. Call init before displayed or saved, or those events carry whatever the map last
 * held, which is empty at first.
 */
package com.meldalio.logbook.feature.agponboarding.tracking

import androidx.collection.ArrayMap
import com.meldalio.logbook.feature.agponboarding.api.AgpOnboardingCard
import com.meldalio.monitoring.track.BaseTrack
import com.meldalio.monitoring.track.TrackingBucket

internal object AgpOnboardingTracking : BaseTrack() {

    const val AGP_FEATURE = "Agp Onboarding"
    const val PROPERTY_AGP_ONBOARDING_TYPE = "agp_onboarding"
    const val PROPERTY_SIMPLIFIED_SETTINGS_TYPE = "settingsType"

    /**
     * Shared by every caller of this singleton object, and only init writes to it.
     */
    private val trackingPointsProperties = ArrayMap<String, String>()

    private fun trackSimplifiedSettings(
        event: String,
        additionalInformation: Map<String, String>
    ) {
        track(event) {
            additionalInformation.forEach { (key, value) ->
                put(key, value)
            }
        }
    }

    private fun trackSimplifiedSettingsFlow(
        event: String,
        agpOnboardingCard: AgpOnboardingCard,
        trackingBucket: TrackingBucket = TrackingBucket.OPTIMIZATION
    ) {
        track(event, trackingBucket) {
            put("currentPage", agpOnboardingCard.cardName)

        }
    }

    fun init() {
        // Clearing first means repeated init calls never leave keys from an earlier fill.
        trackingPointsProperties.clear()
        trackingPointsProperties[PROPERTY_SIMPLIFIED_SETTINGS_TYPE] =
            PROPERTY_AGP_ONBOARDING_TYPE
    }

    fun displayed() {
        trackSimplifiedSettings("$AGP_FEATURE displayed", trackingPointsProperties)
    }

    fun nextPage(agpOnboardingCard: AgpOnboardingCard) {
        trackSimplifiedSettingsFlow("$AGP_FEATURE next page", agpOnboardingCard)
    }

    fun previousPage(agpOnboardingCard: AgpOnboardingCard) {
        trackSimplifiedSettingsFlow("$AGP_FEATURE previous page", agpOnboardingCard)
    }

    fun saved() {
        trackSimplifiedSettings("$AGP_FEATURE saved", trackingPointsProperties)
    }
}

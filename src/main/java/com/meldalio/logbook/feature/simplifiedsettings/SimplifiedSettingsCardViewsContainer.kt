/*
 * Pairs the ordered cards shown in one settings flow with the identifier string naming which flow
 * they belong to.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.feature.simplifiedsettings.card.SimplifiedSettingsCard

data class SimplifiedSettingsCardViewsContainer(
    val cards: List<SimplifiedSettingsCard>,

    // Tracking field
    val trackingPointSettingsTypeIdentifier: String,
)

/*
 * Bundles a list of settings cards with a tracking-point settings type identifier string as one
 * immutable value.
 */
package com.meldalio.logbook.feature.simplifiedsettings.legacy

import com.meldalio.logbook.feature.simplifiedsettings.legacy.card.SimplifiedSettingsCard

internal data class SimplifiedSettingsCardViewsContainer(
	val cards: List<SimplifiedSettingsCard>,
	val trackingPointSettingsTypeIdentifier: String
)

/*
 * Holds the ordered settings cards to show, the action run on dismissal, and a tracking
 * identifier.
 */
package com.meldalio.logbook.settings.simplifiedsettings

import com.meldalio.logbook.settings.simplifiedsettings.cards.SimplifiedSettingCard

data class CardStack(
    val cardList: List<SimplifiedSettingCard>,
    val onDismissAction: () -> Unit,
    val trackingPointSettingsTypeIdentifier: String,
)

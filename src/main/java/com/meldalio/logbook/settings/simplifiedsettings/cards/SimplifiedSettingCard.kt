/*
 * Common contract for settings cards: a display title, a tracking identifier and refreshView.
 */
package com.meldalio.logbook.settings.simplifiedsettings.cards

import com.meldalio.android.util.tracking.TrackingUtil

interface SimplifiedSettingCard {
    val title: String
    fun refreshView()
    val trackingPointIdentifier : TrackingUtil.SimplifiedSettingsCardIdentifier
}

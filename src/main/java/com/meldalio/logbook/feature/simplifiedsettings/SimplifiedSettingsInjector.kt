/*
 * Gives one inject overload per legacy settings card, including the two AGP cards, so each card
 * view can get its dependencies from whatever component implements this interface.
 */
package com.meldalio.logbook.feature.simplifiedsettings

import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectBgMetersCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectBgTargetRangeCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.SelectUnitsCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.agp.AgpMultiDeviceSupportCard
import com.meldalio.logbook.feature.simplifiedsettings.legacy.view.agp.AgpRepresentationBgLevelsCard

/**
 * Overloads are chosen by the card's static type, so each new card type needs its own method.
 */
internal interface SimplifiedSettingsInjector {
    fun inject(card: SelectBgMetersCard)
    fun inject(card: SelectBgTargetRangeCard)
    fun inject(card: SelectUnitsCard)
    fun inject(card: AgpMultiDeviceSupportCard)
    fun inject(card: AgpRepresentationBgLevelsCard)
}

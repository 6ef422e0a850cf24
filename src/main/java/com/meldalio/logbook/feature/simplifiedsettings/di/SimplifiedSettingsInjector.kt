/*
 * Declares one inject overload for each simplified-settings card view, so a single implementing
 * component can supply dependencies to every card type. The overload is picked at compile time
 * from the card's static type.
 */
package com.meldalio.logbook.feature.simplifiedsettings.di

import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectBgMetersCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectBgTargetRangeCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.SelectUnitsCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.agp.AgpMultiDeviceSupportCard
import com.meldalio.logbook.feature.simplifiedsettings.card.view.agp.AgpRepresentationBgLevelsCard

interface SimplifiedSettingsInjector {
    fun inject(card: SelectBgMetersCard)
    fun inject(card: SelectBgTargetRangeCard)
    fun inject(card: SelectUnitsCard)
    /**
     * The two AGP card views share this injector with the plain settings cards.
     */
    fun inject(card: AgpMultiDeviceSupportCard)
    fun inject(card: AgpRepresentationBgLevelsCard)
}

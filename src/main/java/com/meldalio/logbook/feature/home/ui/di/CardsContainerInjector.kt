/*
 * Declares inject overloads for two card types and the cards container, so a dependency-injection
 * component implementing it can fill in their dependencies.
 */
package com.meldalio.logbook.feature.home.ui.di

import com.meldalio.logbook.feature.home.ui.logentrylist.card.CardsContainer
import com.meldalio.logbook.feature.home.ui.logentrylist.card.implementations.ManualTimeCard
import com.meldalio.logbook.feature.home.ui.logentrylist.card.implementations.MultiDeviceAccountCard

interface CardsContainerInjector {
    fun inject(multiDeviceAccountCard: MultiDeviceAccountCard)
    fun inject(manualTimeCard: ManualTimeCard)
    fun inject(cardsContainer: CardsContainer)
}

/*
 * Declares a separate inject overload for each of two card classes; the argument's static type
 * picks the overload.
 */
package com.meldalio.logbook.ui.component.logentrylist.di

import com.meldalio.logbook.ui.component.logentrylist.card.implementations.ManualTimeCard
import com.meldalio.logbook.ui.component.logentrylist.card.implementations.MultiDeviceAccountCard

interface CardsContainerInjector {
    fun inject(manualTimeCard: ManualTimeCard)
    fun inject(multiDeviceAccountCard: MultiDeviceAccountCard)
}

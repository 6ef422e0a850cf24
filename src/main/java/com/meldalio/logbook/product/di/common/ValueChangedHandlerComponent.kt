/*
 * Declares one inject method for each of the three value change handlers, as
 * ValueChangedHandlerInjector requires, so an already created handler instance can be passed in to
 * receive its dependencies.
 */
package com.meldalio.logbook.product.di.common

import com.meldalio.android.domain.user.valueChangeHandler.BloodGlucoseUnitChangeHandler
import com.meldalio.android.domain.user.valueChangeHandler.HistoricPreferencesHandler
import com.meldalio.android.domain.user.valueChangeHandler.InsulinTypeChangedHandler
import com.meldalio.android.domain.user.valueChangeHandler.ValueChangedHandlerInjector

interface ValueChangedHandlerComponent : ValueChangedHandlerInjector {
    override fun inject(handler: BloodGlucoseUnitChangeHandler)

    override fun inject(handler: HistoricPreferencesHandler)

    override fun inject(handler: InsulinTypeChangedHandler)
}

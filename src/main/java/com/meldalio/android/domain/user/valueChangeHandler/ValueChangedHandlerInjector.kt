/*
 * InsulinTypeChangedHandler calls this injector from its init block to fill its injected fields.
 */
package com.meldalio.android.domain.user.valueChangeHandler

interface ValueChangedHandlerInjector {
    fun inject(target: InsulinTypeChangedHandler)
    fun inject(target: HistoricPreferencesHandler)
    fun inject(target: BloodGlucoseUnitChangeHandler)
}

/*
 * Keeps the glucose unit picked during onboarding as observable state, seeded once at construction
 * from the measurement store's therapy display unit.
 */
package com.meldalio.logbook.feature.agponboarding.data

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class OnboardingGlucoseUnitStateStore(
    glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) {

    private val _glucoseConcentrationUnitState =
        MutableStateFlow(glucoseConcentrationMeasurementStore.therapyDisplayUnit)
    val glucoseConcentrationUnitState: StateFlow<GlucoseConcentrationUnit> =
        _glucoseConcentrationUnitState.asStateFlow()

    /**
     * Changes only the in-memory flow, not the measurement store; collectors get the new unit, and
     * setting an equal value emits nothing.
     */
    fun updateGlucoseConcentrationUnit(unit: GlucoseConcentrationUnit) {
        _glucoseConcentrationUnitState.value = unit
    }
}

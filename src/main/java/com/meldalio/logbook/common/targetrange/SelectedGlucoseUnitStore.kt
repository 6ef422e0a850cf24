/*
 * Keeps the glucose unit currently chosen in the UI as a read-only state flow, seeded from the
 * persisted therapy display unit. Updates change only this in-memory value. resetToPersistedUnit
 * rereads the store to discard an unsaved choice.
 */
package com.meldalio.logbook.common.targetrange

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.measurement.glucose.GlucoseConcentrationUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@UserScope
class SelectedGlucoseUnitStore(
    private val glucoseConcentrationMeasurementStore: GlucoseConcentrationMeasurementStore,
) {
    /**
     * The persisted unit is read once at construction. Later changes in the store appear only
     * after resetToPersistedUnit is called.
     */
    private val _glucoseConcentrationUnitState = MutableStateFlow(glucoseConcentrationMeasurementStore.therapyDisplayUnit)
    val glucoseConcentrationUnitState = _glucoseConcentrationUnitState.asStateFlow()

    fun resetToPersistedUnit() {
        _glucoseConcentrationUnitState.value = glucoseConcentrationMeasurementStore.therapyDisplayUnit
    }

    fun updateGlucoseConcentrationUnit(unit: GlucoseConcentrationUnit) {
        _glucoseConcentrationUnitState.value = unit
    }
}

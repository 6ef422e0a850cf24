/*
 * Casts each incoming value to a settings State and emits its carbs units downstream, dropping any
 * state where they are null.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class CarbsUnitsMapFlowCollector<T>(
    private val unsafeFlow: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as GeneralTherapySettingsViewModel.State).carbsUnits?.let { unsafeFlow.emit(it) }
    }
}

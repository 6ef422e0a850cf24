/*
 * Casts each incoming value to a settings State and emits its insulin precision downstream,
 * dropping any state where it is null.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class InsulinPrecisionMapFlowCollector<T>(
    private val unsafeFlow: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as GeneralTherapySettingsViewModel.State).insulinPrecision?.let { unsafeFlow.emit(it) }
    }
}

/*
 * Casts each incoming value to a settings State and emits its maximum bolus downstream, dropping
 * any state where it is null.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class MaximumBolusMapFlowCollector<T>(
    private val unsafeFlow: FlowCollector<String>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as GeneralTherapySettingsViewModel.State).maximumBolus?.let { unsafeFlow.emit(it) }
    }
}

/*
 * Forwards the hypo string of each emitted State to the wrapped collector, skipping any State
 * whose hypo is null.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class HypoNotNullCollector(private val downstream: FlowCollector<String>) : FlowCollector<GeneralTherapySettingsViewModel.State> {
    override suspend fun emit(value: GeneralTherapySettingsViewModel.State) {
        value.hypo?.let { downstream.emit(it) }
    }
}

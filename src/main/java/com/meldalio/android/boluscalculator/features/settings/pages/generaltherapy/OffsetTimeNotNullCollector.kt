/*
 * Forwards the offsetTime of each emitted State to the wrapped collector, skipping any State whose
 * offsetTime is null.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class OffsetTimeNotNullCollector(private val downstream: FlowCollector<String>) : FlowCollector<GeneralTherapySettingsViewModel.State> {
    override suspend fun emit(value: GeneralTherapySettingsViewModel.State) {
        value.offsetTime?.let { downstream.emit(it) }
    }
}

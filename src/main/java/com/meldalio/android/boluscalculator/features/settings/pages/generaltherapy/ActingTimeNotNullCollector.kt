/*
 * Forwards the actingTime of each emitted State to the wrapped collector, skipping any State whose
 * actingTime is null.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class ActingTimeNotNullCollector(private val downstream: FlowCollector<String>) : FlowCollector<GeneralTherapySettingsViewModel.State> {
    override suspend fun emit(value: GeneralTherapySettingsViewModel.State) {
        value.actingTime?.let { downstream.emit(it) }
    }
}

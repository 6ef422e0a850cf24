/*
 * Forwards isDiabetesTypeSelected from each State to the wrapped collector. A null value is
 * skipped, while false is still passed on.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class DiabetesTypeSelectedNotNullCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<GeneralTherapySettingsViewModel.State> {
    override suspend fun emit(value: GeneralTherapySettingsViewModel.State) {
        value.isDiabetesTypeSelected?.let { downstream.emit(it) }
    }
}

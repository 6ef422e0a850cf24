/*
 * Forwards the isAdvancedSettingSectionExpanded flag of every emitted State to the wrapped
 * collector. Nothing is filtered, so each State yields exactly one emission.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.generaltherapy

import kotlinx.coroutines.flow.FlowCollector

class AdvancedSettingSectionNotNullCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<GeneralTherapySettingsViewModel.State> {
    override suspend fun emit(value: GeneralTherapySettingsViewModel.State) {
        downstream.emit(value.isAdvancedSettingSectionExpanded)
    }
}

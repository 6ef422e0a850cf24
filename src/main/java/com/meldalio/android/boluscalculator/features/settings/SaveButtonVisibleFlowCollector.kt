/*
 * Passes on the save button's visible flag from each incoming State to the wrapped Boolean
 * collector.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.FlowCollector

class SaveButtonVisibleFlowCollector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<BolusCalculatorSettingsViewModel.State> {

    override suspend fun emit(value: BolusCalculatorSettingsViewModel.State) {
        // One Boolean goes out per State, in the same order the States arrive.
        val isSaveButtonVisible = value.isSaveButtonVisible
        collector.emit(isSaveButtonVisible)
    }
}

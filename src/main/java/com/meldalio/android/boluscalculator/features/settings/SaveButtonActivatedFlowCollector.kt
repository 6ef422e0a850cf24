/*
 * Passes on the save button's activated flag from each settings State, suspending until the
 * downstream collector accepts it.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.FlowCollector

class SaveButtonActivatedFlowCollector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<BolusCalculatorSettingsViewModel.State> {

    override suspend fun emit(value: BolusCalculatorSettingsViewModel.State) {
        // Every State gives one emission, even when the flag has not changed since the last State.
        val isSaveButtonActivated = value.isSaveButtonActivated
        collector.emit(isSaveButtonActivated)
    }
}

/*
 * Passes on the next button's activated flag from each State, suspending until the downstream
 * collector accepts it.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.FlowCollector

class NextButtonActivatedFlowCollector(
        private val collector: FlowCollector<Boolean>
) : FlowCollector<BolusCalculatorSettingsViewModel.State> {

    override suspend fun emit(value: BolusCalculatorSettingsViewModel.State) {
        // Repeated equal flags are passed on again, because this collector does not remove
        // duplicates.
        val isNextButtonActivated = value.isNextButtonActivated
        collector.emit(isNextButtonActivated)
    }
}

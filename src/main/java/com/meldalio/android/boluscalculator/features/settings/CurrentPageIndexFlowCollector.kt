/*
 * Passes on only currentPageIndex from each State, one Int per State.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.FlowCollector

class CurrentPageIndexFlowCollector(
        private val collector: FlowCollector<Int>
) : FlowCollector<BolusCalculatorSettingsViewModel.State> {

    override suspend fun emit(value: BolusCalculatorSettingsViewModel.State) {
        // No range check is done here, so any index the State holds reaches the collector
        // unchanged.
        val currentPageIndex = value.currentPageIndex
        collector.emit(currentPageIndex)
    }
}

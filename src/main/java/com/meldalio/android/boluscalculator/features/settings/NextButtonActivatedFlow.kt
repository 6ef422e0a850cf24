/*
 * Emits the next-button activation flag of each upstream state, one Boolean per state and in
 * order, repeating equal values rather than skipping them.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NextButtonActivatedFlow(
    private val upstream: Flow<BolusCalculatorSettingsViewModel.State>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            it.isNextButtonActivated.let {
                collector.emit(it)
            }
        }
    }
}

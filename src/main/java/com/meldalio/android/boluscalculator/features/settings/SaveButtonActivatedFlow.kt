/*
 * Emits the save-button activation flag of each upstream state, one Boolean per state and in
 * order, with no filtering of repeated values.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveButtonActivatedFlow(
    private val upstream: Flow<BolusCalculatorSettingsViewModel.State>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            it.isSaveButtonActivated.let {
                collector.emit(it)
            }
        }
    }
}

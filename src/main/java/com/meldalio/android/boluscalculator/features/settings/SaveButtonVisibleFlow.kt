/*
 * Emits the save-button visibility flag of each upstream state as it arrives; each collection
 * starts a new collection of the upstream flow.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SaveButtonVisibleFlow(
    private val upstream: Flow<BolusCalculatorSettingsViewModel.State>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            it.isSaveButtonVisible.let {
                collector.emit(it)
            }
        }
    }
}

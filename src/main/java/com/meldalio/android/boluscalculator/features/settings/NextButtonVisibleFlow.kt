/*
 * Emits the next-button visibility flag of each upstream state as it arrives; every collection
 * starts a new collection of the upstream flow.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NextButtonVisibleFlow(
    private val upstream: Flow<BolusCalculatorSettingsViewModel.State>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            it.isNextButtonVisible.let {
                collector.emit(it)
            }
        }
    }
}

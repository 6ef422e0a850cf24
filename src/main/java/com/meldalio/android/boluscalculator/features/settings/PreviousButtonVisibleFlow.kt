/*
 * Turns each upstream settings state into its previous-button visibility flag, emitting one
 * Boolean per state in order, with equal consecutive values passed on again.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreviousButtonVisibleFlow(
    private val upstream: Flow<BolusCalculatorSettingsViewModel.State>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect {
            it.isPreviousButtonVisible.let {
                collector.emit(it)
            }
        }
    }
}

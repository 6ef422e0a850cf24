/*
 * Emits a RestartFlow action for every upstream value, so the upstream serves only as a trigger.
 */
package com.meldalio.android.boluscalculator.features.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RestartFlowFlow(
    private val upstream: Flow<Any?>
): Flow<BolusCalculatorSettingsViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<BolusCalculatorSettingsViewModel.Action>) {
        // Values of any type, null included, each produce exactly one action.
        upstream.collect {
            collector.emit(BolusCalculatorSettingsViewModel.Action.RestartFlow)
        }
    }
}

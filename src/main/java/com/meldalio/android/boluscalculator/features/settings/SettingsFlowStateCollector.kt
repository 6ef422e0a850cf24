/*
 * Wraps an action collector so that state values emitted into it reach it as
 * SettingsFlowStateUpdated actions.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.state.SettingsFlowStateHolder
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsFlowStateCollector<T>(
    private val collector: FlowCollector<BolusCalculatorSettingsViewModel.Action>
): FlowCollector<T> {
    /**
     * T is unchecked, so at run time each value must be a SettingsFlowState, otherwise the cast
     * throws ClassCastException.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            BolusCalculatorSettingsViewModel.Action.SettingsFlowStateUpdated(
                value as SettingsFlowStateHolder.SettingsFlowState
            )
        )
    }
}

/*
 * Turns each upstream value into a SettingsUpdated action carrying transient settings, passing
 * emissions through one to one in upstream order.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsUpdatedFlow(
    private val upstream: Flow<Any?>
): Flow<BolusCalculatorSettingsViewModel.Action> {
    override suspend fun collect(collector: FlowCollector<BolusCalculatorSettingsViewModel.Action>) {
        upstream.collect {
            // Only TransientBolusCalculatorSettings values pass the cast, and any other value
            // throws ClassCastException before an action is emitted for it.
            collector.emit(
                BolusCalculatorSettingsViewModel.Action.SettingsUpdated(
                    it as BolusCalculatorSettings.TransientBolusCalculatorSettings
                )
            )
        }
    }
}

/*
 * Derives, from the settings State flow, a flow of just the StoredBolusCalculatorSettings that
 * need saving.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.State
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BindViewModelSettingsFlow(private val flow: Flow<State>) : Flow<StoredBolusCalculatorSettings> {
    override suspend fun collect(
        collector: FlowCollector<StoredBolusCalculatorSettings>,
    ) {
        // A State without settingsToBeStored yields no value, so this flow can emit fewer items
        // than upstream and suspends until upstream completes.
        return flow.collect(BindViewModelSettingsCollector(collector))
    }
}

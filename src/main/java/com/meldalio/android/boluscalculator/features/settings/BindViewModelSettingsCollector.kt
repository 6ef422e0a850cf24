/*
 * Passes on only the settings a State marks for storage, filtering and unwrapping in one step.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.common.settings.api.model.BolusCalculatorSettings.StoredBolusCalculatorSettings
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.State
import kotlinx.coroutines.flow.FlowCollector

class BindViewModelSettingsCollector(
    private val collector: FlowCollector<StoredBolusCalculatorSettings>,
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        // When settingsToBeStored is null the State is silently dropped, so downstream never sees
        // a null and receives nothing for unchanged states.
        value.settingsToBeStored?.let { collector.emit(it) }
    }
}

/*
 * Passes each settings State's availablePages list on to the wrapped collector, suspending until
 * that collector has taken it.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import java.util.ArrayList
import kotlinx.coroutines.flow.FlowCollector

class AvailablePagesFlowCollector(
        private val collector: FlowCollector<ArrayList<SettingsPage>>
) : FlowCollector<BolusCalculatorSettingsViewModel.State> {

    override suspend fun emit(value: BolusCalculatorSettingsViewModel.State) {
        // Every State gives exactly one emission, even when the list matches the previous State's
        // list.
        val availablePages = value.availablePages
        collector.emit(availablePages)
    }
}

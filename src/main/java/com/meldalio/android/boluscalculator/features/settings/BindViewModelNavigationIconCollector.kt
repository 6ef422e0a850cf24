/*
 * Sits between the settings State flow and a NavigationIconMode collector, extracting the mode
 * from each State.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.NavigationIconMode
import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.State
import kotlinx.coroutines.flow.FlowCollector

class BindViewModelNavigationIconCollector(
    private val collector: FlowCollector<NavigationIconMode>,
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        // Every State is forwarded with no duplicate check, so equal modes from successive states
        // reach downstream repeatedly.
        return collector.emit(value.navigationIconMode)
    }
}

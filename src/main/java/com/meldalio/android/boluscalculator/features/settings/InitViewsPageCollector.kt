/*
 * Pulls the current SettingsPage out of each settings State and passes it downstream.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.State
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import kotlinx.coroutines.flow.FlowCollector

class InitViewsPageCollector(
    private val collector: FlowCollector<SettingsPage>,
) : FlowCollector<State> {
    override suspend fun emit(value: State) {
        // Forwarded for every State, so the same page repeats whenever other State fields change.
        collector.emit(value.currentPage)
    }
}

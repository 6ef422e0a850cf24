/*
 * Narrows the settings State flow to a flow of the current SettingsPage.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.BolusCalculatorSettingsViewModel.State
import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitViewsPageFlow(private val flow: Flow<State>) : Flow<SettingsPage> {
    override suspend fun collect(collector: FlowCollector<SettingsPage>) {
        // Each collect re-subscribes to the State flow and suspends until it completes.
        return flow.collect(InitViewsPageCollector(collector))
    }
}

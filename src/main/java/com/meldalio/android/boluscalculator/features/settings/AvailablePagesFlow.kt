/*
 * Turns a flow of settings State into a flow of each State's available pages list. Collecting it
 * collects the source and hands every State to AvailablePagesFlowCollector.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailablePagesFlow(
        private val source: Flow<BolusCalculatorSettingsViewModel.State>
) : Flow<ArrayList<SettingsPage>> {

    /**
     * Each call starts a new collection of source, and nothing is cached between collectors.
     */
    override suspend fun collect(collector: FlowCollector<ArrayList<SettingsPage>>) {
        source.collect(AvailablePagesFlowCollector(collector))
    }
}

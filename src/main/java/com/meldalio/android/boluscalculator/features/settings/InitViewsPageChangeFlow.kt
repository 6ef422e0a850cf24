/*
 * Wraps a flow of (previous, current) page pairs so the activity's coordinator decides which
 * transitions pass downstream.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitViewsPageChangeFlow(
    private val flow: Flow<Pair<SettingsPage, SettingsPage>>,
    private val activity: BolusCalculatorSettingsActivity,
) : Flow<Pair<SettingsPage, SettingsPage>> {
    override suspend fun collect(
        collector: FlowCollector<Pair<SettingsPage, SettingsPage>>,
    ) {
        // The activity is handed to the collector so coordinator and args are read each time a
        // pair arrives.
        return flow.collect(InitViewsPageChangeCollector(collector, activity))
    }
}

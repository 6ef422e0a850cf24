/*
 * Filters (previous, current) page pairs, letting through only those the activity's coordinator
 * accepts.
 */
package com.meldalio.android.boluscalculator.features.settings

import com.meldalio.android.boluscalculator.features.settings.model.SettingsPage
import kotlinx.coroutines.flow.FlowCollector

class InitViewsPageChangeCollector(
    private val collector: FlowCollector<Pair<SettingsPage, SettingsPage>>,
    private val activity: BolusCalculatorSettingsActivity,
) : FlowCollector<Pair<SettingsPage, SettingsPage>> {
    override suspend fun emit(value: Pair<SettingsPage, SettingsPage>) {
        // The coordinator gets both pages and the activity's args for every pair; the pair reaches
        // downstream only when it answers true, otherwise it is dropped.
        if (
            activity.coordinator.onPageChanged(
                value.first,
                value.second,
                activity.args,
            )
        ) {
            collector.emit(value)
        }
    }
}

/*
 * Passes on the displayed unit from each carb-insulin ratio state to a string collector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import kotlinx.coroutines.flow.FlowCollector

internal class DisplayedUnitCollector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<CarbInsulinRatioViewModel.State> {

    override suspend fun emit(value: CarbInsulinRatioViewModel.State) {
        // States whose displayedUnit is null emit nothing, so downstream only ever receives
        // non-null units.
        value.displayedUnit?.let {
            downstream.emit(it)
        }
    }
}

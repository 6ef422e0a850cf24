/*
 * Turns the state flow into a flow of (single value, carb unit) pairs by collecting upstream
 * through a SingleValueAndUnitCollector around the caller's collector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbsUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SingleValueAndUnitFlow(
    private val upstream: Flow<CarbInsulinRatioViewModel.State>,
) : Flow<Pair<String?, CarbsUnit?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String?, CarbsUnit?>>) {
        // Each collect call begins its own upstream collection.
        upstream.collect(
            SingleValueAndUnitCollector(collector)
        )
    }
}

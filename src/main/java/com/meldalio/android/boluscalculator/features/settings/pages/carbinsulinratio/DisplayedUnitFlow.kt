/*
 * Turns the state flow into a flow of displayed units by collecting upstream through a
 * DisplayedUnitCollector that wraps the caller's collector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DisplayedUnitFlow(
    private val upstream: Flow<CarbInsulinRatioViewModel.State>
) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        // Each call to collect starts its own collection of upstream.
        upstream.collect(
            DisplayedUnitCollector(collector)
        )
    }
}

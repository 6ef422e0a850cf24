/*
 * Turns the state flow into a flow of (error shown, nothing selected) pairs by collecting upstream
 * through an ErrorAndSelectionCollector wrapping the caller's collector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorAndSelectionFlow(
    private val upstream: Flow<CarbInsulinRatioViewModel.State>,
) : Flow<Pair<Boolean, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // Each collect call runs a separate upstream collection.
        upstream.collect(
            ErrorAndSelectionCollector(collector)
        )
    }
}

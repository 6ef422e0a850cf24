/*
 * Exposes each upstream state's selected row position as a flow; each collect runs upstream
 * through a new SelectedPositionCollector.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedPositionFlow(
    private val upstream: Flow<CarbInsulinRatioViewModel.State>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) = upstream.collect(
        SelectedPositionCollector(
            collector,
        )
    )
}

/*
 * Narrows a stream of CarbInsulinRatioViewModel.State to its time-dependant rows, emitting one
 * list per state.
 */
package com.meldalio.android.boluscalculator.features.settings.pages.carbinsulinratio

import com.meldalio.android.boluscalculator.common.settings.api.model.CarbInsulinRatio
import com.meldalio.android.boluscalculator.features.settings.base.BaseTimeDependantViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TimedValuesFlow(
    private val upstream: Flow<CarbInsulinRatioViewModel.State>,
) : Flow<List<BaseTimeDependantViewModel.TimeDependantRow<CarbInsulinRatio>>> {
    /**
     * Each collect starts its own upstream collection; states with null timedValues emit nothing,
     * so the first list may come several states late.
     */
    override suspend fun collect(
        collector: FlowCollector<List<BaseTimeDependantViewModel.TimeDependantRow<CarbInsulinRatio>>>
    ) =
        upstream.collect(
            TimedValuesCollector(
                collector,
            )
        )
}

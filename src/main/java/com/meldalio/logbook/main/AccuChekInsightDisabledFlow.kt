/*
 * Cold Flow that re-emits each source map as an AccuChekInsight-disabled Boolean.
 */
package com.meldalio.logbook.main

import com.meldalio.logbook.common.pump.api.PumpType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccuChekInsightDisabledFlow(
    private val source: Flow<Map<PumpType, Boolean>>,
): Flow<Boolean> {
    /**
     * Each collect starts a new collection of source around the caller's collector, and nothing is
     * cached between collections.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            AccuChekInsightDisabledCollector(
                collector
            )
        )
    }
}

/*
 * Forwards from the upstream flow only the (previous, current) state pairs that mark a move from
 * BUSY to IDLE, and drops every other pair.
 */
package com.meldalio.logbook.feature.statistics

import com.meldalio.logbook.common.statistics.StatisticsCalculator.CalculationState
import kotlin.Pair
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the transitions from BUSY to IDLE, i.e. a finished calculation.
class CalculationFinishedFilterFlow(
    private val unsafeTransform: Flow<Pair<CalculationState?, CalculationState>>
) : Flow<Pair<CalculationState?, CalculationState>> {

    override suspend fun collect(collector: FlowCollector<Pair<CalculationState?, CalculationState>>) {
        unsafeTransform.collect { pair ->
            if (pair.first == CalculationState.BUSY && pair.second == CalculationState.IDLE) {
                // For example (null, BUSY) and (IDLE, IDLE) are dropped, while (BUSY, IDLE) is
                // emitted unchanged.
                collector.emit(pair)
            }
        }
    }
}

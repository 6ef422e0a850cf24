/*
 * Produces an endless stream of ticks for periodic graph refresh, pausing GRAPH_REFRESH_INTERVAL
 * between ticks.
 */
package com.meldalio.logbook.features.home.businesslogic.graph

import com.meldalio.logbook.feature.home.businesslogic.graph.GraphViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun createRefreshIntervalFlow(): Flow<Unit> {
    return flow {

        // Emit once immediately, then after every refresh interval.
        emit(Unit)

        // The loop ends only when the collector cancels, because delay is a cancellation point.
        while (true) {
            delay(GraphViewModel.GRAPH_REFRESH_INTERVAL.toMillis())
            emit(Unit)
        }
    }
}

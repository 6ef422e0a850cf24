/*
 * A Flow that collects unsafeTransform through PullToRefreshCollector, so each upstream value
 * becomes one RefreshPrediction action.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PullToRefreshFlow(
    val unsafeTransform: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        unsafeTransform.collect(PullToRefreshCollector(collector))
    }
}

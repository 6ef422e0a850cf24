/*
 * A Flow that collects unsafeTransform through RefreshXAxisCollector, so each upstream value
 * becomes one RefreshXAxis action.
 */
package com.meldalio.logbook.feature.home.businesslogic.graph

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshXAxisFlow(
    val unsafeTransform: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        unsafeTransform.collect(RefreshXAxisCollector(collector))
    }
}

/*
 * Narrows any stream to HeightMeasured events. Each collect runs the source through a new
 * HeightMeasuredCollector, and the element type remains Any.
 */
package com.meldalio.logbook.feature.home.ui.logentrylist

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HeightMeasuredFlow(private val source: Flow<Any>) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) =
        source.collect(HeightMeasuredCollector(collector))
}

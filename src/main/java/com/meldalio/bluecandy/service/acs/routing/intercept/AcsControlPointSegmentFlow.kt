/*
 * Wraps a DataReader flow as a Segment flow: each collect runs the source through a new
 * AcsControlPointSegmentCollector holding the interceptor.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.service.acs.segmentation.Segment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AcsControlPointSegmentFlow(
    private val source: Flow<DataReader>,
    private val interceptor: AcsInterceptor,
) : Flow<Segment> {
    override suspend fun collect(collector: FlowCollector<Segment>) {
        // Erased generics make this cast unchecked at runtime.
        @Suppress("UNCHECKED_CAST")
        source.collect(AcsControlPointSegmentCollector(collector as FlowCollector<Any?>, interceptor))
    }
}

/*
 * Turns the Result-wrapped pair flow into a flow of Segments by collecting the upstream through
 * SegmentCollector. Every segment collected this way is also recorded on the given AcsInterceptor.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.service.acs.segmentation.Segment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SegmentFlow(
    private val upstream: Flow<Result<Pair<Characteristic.Id, DataReader>>>,
    private val interceptor: AcsInterceptor
) : Flow<Segment> {
    override suspend fun collect(collector: FlowCollector<Segment>) {
        upstream.collect(collector = SegmentCollector(collector, interceptor))
    }
}

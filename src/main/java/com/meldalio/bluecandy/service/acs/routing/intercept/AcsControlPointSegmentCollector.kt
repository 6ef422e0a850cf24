/*
 * Turns each incoming DataReader into a Segment with the interceptor's protocol converter, then
 * emits it downstream; a conversion failure is thrown out of emit.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.service.acs.segmentation.Segment
import ky.k

internal class AcsControlPointSegmentCollector(
    private val downstream: k<Segment>,
    private val interceptor: AcsInterceptor,
) : k<DataReader> {
    override suspend fun emit(value: DataReader) {
        val segment = interceptor.protocolOperations().getConverterForClass(Segment::class).toValue(value)
        downstream.emit(segment)
    }
}

/*
 * Converts each successful (characteristic id, data) Result into a Segment, records it on the
 * interceptor together with its notify or indicate source, then passes it downstream.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.service.acs.segmentation.Segment
import kotlinx.coroutines.flow.FlowCollector

internal class SegmentCollector(
    private val collector: FlowCollector<Segment>,
    private val interceptor: AcsInterceptor
) : FlowCollector<Result<Pair<Characteristic.Id, DataReader>>> {
    override suspend fun emit(value: Result<Pair<Characteristic.Id, DataReader>>) {
        // A failure Result is rethrown here, which stops collection.
        val (id, reader) = value.getOrThrow()
        val segment = interceptor.protocolOperations().getConverterForClass<Segment>(Segment::class)
            .toValue(reader)
        val rawSegment = segment as Segment

        // Recording happens before emit, so a chunk stays recorded even if the downstream
        // collector throws.
        interceptor.recordRawChunk(
            dataOutSource =
                id.toAcsDataOutSource(
                    notifyId = interceptor.acsDataOutNotify.id
                ),
            chunk = rawSegment
        )

        collector.emit(rawSegment)
    }
}

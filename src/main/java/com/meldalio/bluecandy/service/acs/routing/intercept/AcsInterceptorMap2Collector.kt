/*
 * Decodes each characteristic chunk into a Segment, records it with the interceptor and then emits
 * it. A failed Result is rethrown by getOrThrow, which ends collection with that exception before
 * anything is decoded or recorded.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.service.acs.segmentation.Segment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The actual collector that transforms the stream
 */
class AcsInterceptorMap2Collector<T>(
  private val downstream: FlowCollector<Segment>,
  private val interceptor: AcsInterceptor
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val v = (value as Result<Pair<Characteristic.Id, DataReader>>).getOrThrow()
    val (first, second) = v
    var reader = second
    var id = first
    val protocolOperations = interceptor.protocolOperations
    // The converter is looked up again for every element, by invoking protocolOperations as a
    // function each time.
    val type = protocolOperations().getConverterForClass(Segment::class)
    // Any exception from the converter propagates and stops the flow.
    val value1 = type.toValue(reader)
    // The also block runs before the emit, so each segment is recorded before any downstream
    // collector sees it. The recorded source combines the chunk's id with the id of the
    // interceptor's acsDataOutNotify characteristic.
    downstream.emit(
      value1.also { segment ->
      val acsDataOutSource = id.toAcsDataOutSource(interceptor.acsDataOutNotify.id)

      // Record the incoming chunk
      interceptor.recordRawChunk(
        acsDataOutSource,
        segment
      )
    } as Segment)
  }
}

/*
 * Turns Result-wrapped id and reader pairs, such as those AcsInterceptorMap1 produces, into
 * Segment values decoded with the interceptor's protocol converter. Each collect subscribes to the
 * upstream once and routes every element through an AcsInterceptorMap2Collector that shares the
 * given interceptor, so the interceptor sees the chunks in arrival order.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.service.acs.segmentation.Segment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps values using interceptor operations
 */
class AcsInterceptorMap2(
  private val upstream: Flow<Result<Pair<Characteristic.Id, DataReader>>>,
  private val interceptor: AcsInterceptor,
) : Flow<Segment> {
  override suspend fun collect(collector: FlowCollector<Segment>) {
    upstream.collect(AcsInterceptorMap2Collector(collector, interceptor))
  }
}

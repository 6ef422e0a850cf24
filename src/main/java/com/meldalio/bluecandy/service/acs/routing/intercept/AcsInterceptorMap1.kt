/*
 * Adapts a flow of characteristic id and reader pairs into a flow of successful Results, so the
 * values can pass through stages that expect Result. Each call to collect subscribes to the
 * upstream anew and sends every pair through an AcsInterceptorMap1Collector.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that wraps each value in a successful Result
 */
class AcsInterceptorMap1(
  private val upstream: Flow<Pair<Characteristic.Id, DataReader>>
) : Flow<Result<Pair<Characteristic.Id, DataReader>>> {
  override suspend fun collect(collector: FlowCollector<Result<Pair<Characteristic.Id, DataReader>>>) {
    upstream.collect(AcsInterceptorMap1Collector(collector))
  }
}

/*
 * Wraps each upstream pair in Result.success and forwards it downstream. It never creates a
 * failure itself, and an exception thrown by the downstream emit propagates back into the upstream
 * collection.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import kotlinx.coroutines.flow.FlowCollector

/**
 * The actual collector that transforms the stream
 */
class AcsInterceptorMap1Collector<T>(
  private val downstream: FlowCollector<Result<Pair<Characteristic.Id, DataReader>>>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // Only the Pair class is checked at runtime because type arguments are erased, so the
    // components are taken as they stand.
    val v = value as Pair<Characteristic.Id, DataReader>
    val (first, second) = v
    // A new Pair holding the same two components is emitted, not the original instance.
    downstream.emit(Result.success(Pair(first, second)))
  }
}

package com.meldalio.bluecandy.service.acs.routing.intercept

import kotlinx.coroutines.flow.FlowCollector

/**
 * The actual collector that transforms the stream
 */
class AcsInterceptorMap4Collector<T>(
  private val downstream: FlowCollector<Any?>
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    // A failed Result rethrows its exception here, so nothing is emitted for it.
    downstream.emit((value as Result<Any?>).getOrThrow())
  }
}

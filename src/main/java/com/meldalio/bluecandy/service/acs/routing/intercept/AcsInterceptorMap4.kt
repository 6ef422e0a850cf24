package com.meldalio.bluecandy.service.acs.routing.intercept

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that unwraps each Result, rethrowing failures
 */
class AcsInterceptorMap4(
  private val upstream: Flow<Result<Any?>>
) : Flow<Any?> {
  /**
   * A failed upstream Result surfaces as an exception thrown out of collect, not as an emitted
   * value.
   */
  override suspend fun collect(collector: FlowCollector<Any?>) {
    upstream.collect(AcsInterceptorMap4Collector(collector))
  }
}

/*
 * Decodes raw byte arrays into ProtectedResourceResponse values wrapped in successful Results.
 * Each collect subscribes to the upstream and passes every array to an AcsInterceptorMap3Collector
 * bound to the same interceptor.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow that maps values using interceptor operations
 */
class AcsInterceptorMap3(
  private val upstream: Flow<UByteArray>,
  private val interceptor: AcsInterceptor,
) : Flow<Result<ProtectedResourceResponse>> {
  override suspend fun collect(collector: FlowCollector<Result<ProtectedResourceResponse>>) {
    upstream.collect(AcsInterceptorMap3Collector(collector, interceptor))
  }
}

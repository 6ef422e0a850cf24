/*
 * Parses each byte array with the interceptor's converter for ProtectedResourceResponse, logs a
 * debug line describing it and emits it as a successful Result. Parsing failures are thrown rather
 * than wrapped, so they end the flow instead of reaching downstream as a failed Result.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * The actual collector that transforms the stream
 */
class AcsInterceptorMap3Collector<T>(
  private val downstream: FlowCollector<Result<ProtectedResourceResponse>>,
  private val interceptor: AcsInterceptor
) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    val v = value as UByteArray
    // Each array gets its own DataReader, so no read position carries over between elements.
    val reader = DataReader(v)
    val protocolOperations = interceptor.protocolOperations
    val type = protocolOperations().getConverterForClass(ProtectedResourceResponse::class)
    val value1 = type.toValue(reader) as ProtectedResourceResponse
    val protectedResourceHandle = value1.protectedResourceHandle.toString()
    val response = value1.response
    val payloadLength = response.size
    val protectedConsumerCount = interceptor.protectedConsumerCount
    // The consumer count is read while this element is handled, so the log shows its value at that
    // moment rather than at subscription.
    val protectedConsumers = protectedConsumerCount.value

    // Only the handle, the payload size and the count are logged, never the response bytes
    // themselves.
    Log.d(
      "AcsDataOut",
      "decrypted handle=$protectedResourceHandle, payloadLength=$payloadLength, protectedConsumers=$protectedConsumers"
    )
    // The emit happens only after logging.
    downstream.emit(Result.success(value1))
  }
}

/*
 * Decodes each raw byte array from the upstream into a ProtectedResourceResponse with the
 * converter from the interceptor's protocol operations. It then logs the response's handle and
 * payload size and passes it on wrapped in Result.success.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import com.meldalio.monitoring.log.Log
import kotlinx.coroutines.flow.FlowCollector

internal class ProtectedResponseCollector(
    private val collector: FlowCollector<Result<ProtectedResourceResponse>>,
    private val interceptor: AcsInterceptor
) : FlowCollector<UByteArray> {
    override suspend fun emit(value: UByteArray) {
        val reader = DataReader(value)
        // The protocol operations are fetched from the interceptor for every value.
        val protectedResponse =
            interceptor.protocolOperations().getConverterForClass(ProtectedResourceResponse::class)
                .toValue(reader)
        // A different type from the converter throws ClassCastException, which ends collection.
        val rawResponse = protectedResponse as ProtectedResourceResponse

        Log.d(
            "AcsDataOut",
            "decrypted handle=${rawResponse.protectedResourceHandle.value}, payloadLength=" +
                "${rawResponse.response.size}, protectedConsumers=${interceptor.protectedConsumerCount.value}"
        )

        collector.emit(Result.success(rawResponse))
    }
}

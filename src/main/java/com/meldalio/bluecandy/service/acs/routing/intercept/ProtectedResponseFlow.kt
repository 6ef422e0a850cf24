/*
 * Turns a flow of raw byte arrays into a flow of decoded protected responses by collecting the
 * upstream through ProtectedResponseCollector. The given AcsInterceptor is used for decoding and
 * logging.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProtectedResponseFlow(
    private val upstream: Flow<UByteArray>,
    private val interceptor: AcsInterceptor
) : Flow<Result<ProtectedResourceResponse>> {
    override suspend fun collect(collector: FlowCollector<Result<ProtectedResourceResponse>>) {
        upstream.collect(collector = ProtectedResponseCollector(collector, interceptor))
    }
}

/*
 * Strips the Result wrapper from a flow of protected responses by collecting it through
 * UnwrapResultCollector. The first failure reaches the collector as an exception.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UnwrapResultFlow(
    private val upstream: Flow<Result<ProtectedResourceResponse>>
) : Flow<ProtectedResourceResponse> {
    override suspend fun collect(collector: FlowCollector<ProtectedResourceResponse>) {
        upstream.collect(collector = UnwrapResultCollector(collector))
    }
}

/*
 * Unwraps each Result before handing the response downstream. A failure Result throws its
 * exception from emit, which ends collection of the flow.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UnwrapResultCollector(
    private val collector: FlowCollector<ProtectedResourceResponse>
) : FlowCollector<Result<ProtectedResourceResponse>> {
    override suspend fun emit(value: Result<ProtectedResourceResponse>) {
        val response = value.getOrThrow()
        collector.emit(response)
    }
}

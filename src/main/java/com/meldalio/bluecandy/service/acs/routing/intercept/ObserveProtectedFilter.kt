/*
 * Wraps a flow of protected-resource responses so that each collection feeds every upstream
 * element through an ObserveProtectedFilterCollector, which passes on only the responses the
 * interceptor's ACS state accepts for this characteristic.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.bluecandy.api.gatt.access.Characteristic
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProtectedFilter(
    private val upstream: Flow<ProtectedResourceResponse>,
    private val characteristic: Characteristic,
    private val interceptor: AcsInterceptor,
) : Flow<ProtectedResourceResponse> {

    /**
     * Each collect call gets a fresh collector and runs upstream in the caller's coroutine.
     */
    override suspend fun collect(collector: FlowCollector<ProtectedResourceResponse>) {
        upstream.collect(
            ObserveProtectedFilterCollector(
                downstream = collector,
                characteristic = characteristic,
                interceptor = interceptor,
            )
        )
    }
}

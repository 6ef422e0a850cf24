/*
 * Turns a flow of protected-resource responses into a flow of DataReader objects by wrapping each
 * collector in ObserveProtectedMapCollector.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.service.acs.routing.ProtectedResourceResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveProtectedMap(
    private val upstream: Flow<ProtectedResourceResponse>
) : Flow<DataReader> {
    /**
     * No filtering happens here, so any check has to be applied upstream.
     */
    override suspend fun collect(collector: FlowCollector<DataReader>) {
        upstream.collect(ObserveProtectedMapCollector(collector))
    }
}

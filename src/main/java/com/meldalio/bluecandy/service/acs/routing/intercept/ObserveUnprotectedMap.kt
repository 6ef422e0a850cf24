/*
 * Adapts a flow of raw UByteArray values into a flow of DataReader, collecting upstream through
 * ObserveUnprotectedMapCollector without any protection check.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUnprotectedMap(
    private val upstream: Flow<UByteArray>,
) : Flow<DataReader> {
    override suspend fun collect(collector: FlowCollector<DataReader>) {
        upstream.collect(ObserveUnprotectedMapCollector(collector))
    }
}

/*
 * Turns a flow of RACP values into a flow of results: collecting it collects the upstream and
 * sends each value on as a success.
 */
package com.meldalio.bluecandy.service.cgm

import com.meldalio.bluecandy.converter.racp.RacpValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecordAccessControlPointMapFlow(
    private val upstream: Flow<RacpValue>
) : Flow<Result<RacpValue>> {
    override suspend fun collect(collector: FlowCollector<Result<RacpValue>>) {
        val mapCollector = RecordAccessControlPointMapCollector<RacpValue>(collector)
        upstream.collect(mapCollector)
    }
}

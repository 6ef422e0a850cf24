/*
 * Lifts a flow of (characteristic id, data) pairs into a flow of successful Results by collecting
 * the upstream through PairResultCollector. Each call to collect collects the upstream anew.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PairResultFlow(
    private val upstream: Flow<Pair<Characteristic.Id, DataReader>>
) : Flow<Result<Pair<Characteristic.Id, DataReader>>> {
    override suspend fun collect(collector: FlowCollector<Result<Pair<Characteristic.Id, DataReader>>>) {
        upstream.collect(collector = PairResultCollector(collector))
    }
}

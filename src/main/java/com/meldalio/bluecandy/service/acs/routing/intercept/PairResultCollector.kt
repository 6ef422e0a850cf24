/*
 * Lets a collector of Result-wrapped pairs collect plain (characteristic id, data) pairs. Each
 * pair is forwarded as Result.success, so this class never produces a failure Result.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import kotlinx.coroutines.flow.FlowCollector

internal class PairResultCollector(
    private val collector: FlowCollector<Result<Pair<Characteristic.Id, DataReader>>>
) : FlowCollector<Pair<Characteristic.Id, DataReader>> {
    override suspend fun emit(value: Pair<Characteristic.Id, DataReader>) {
        val (id, reader) = value
        collector.emit(Result.success(id to reader))
    }
}

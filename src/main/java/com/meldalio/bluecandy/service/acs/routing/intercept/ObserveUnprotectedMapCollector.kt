/*
 * Wraps each incoming byte array in a new DataReader and forwards it downstream, one for one.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveUnprotectedMapCollector(
    private val downstream: FlowCollector<DataReader>,
) : FlowCollector<UByteArray> {

    override suspend fun emit(value: UByteArray) {
        downstream.emit(DataReader(value))
    }
}

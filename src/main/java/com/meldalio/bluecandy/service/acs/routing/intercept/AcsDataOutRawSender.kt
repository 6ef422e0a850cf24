/*
 * Forwards each characteristic id and reader pair it collects into a ProducerScope's channel,
 * unchanged.
 */
package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

internal class AcsDataOutRawSender(
    private val channelFlow: ProducerScope<Pair<Characteristic.Id, DataReader>>,
) : FlowCollector<Pair<Characteristic.Id, DataReader>> {
    override suspend fun emit(value: Pair<Characteristic.Id, DataReader>) {
        // Suspends while the channel is full, which slows the upstream collection to match.
        channelFlow.send(value)
    }
}

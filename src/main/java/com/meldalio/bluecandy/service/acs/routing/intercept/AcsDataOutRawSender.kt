package com.meldalio.bluecandy.service.acs.routing.intercept

import com.meldalio.binarydata.DataReader
import com.meldalio.bluecandy.api.gatt.access.Characteristic
import jy.z_2
import ky.k

internal class AcsDataOutRawSender(
    private val channelFlow: z_2<Pair<Characteristic.Id, DataReader>>,
) : k<Pair<Characteristic.Id, DataReader>> {
    /**
     * Passes each characteristic id and reader pair to channelFlow unchanged.
     */
    override suspend fun emit(value: Pair<Characteristic.Id, DataReader>) {
        channelFlow.b(value)
    }
}

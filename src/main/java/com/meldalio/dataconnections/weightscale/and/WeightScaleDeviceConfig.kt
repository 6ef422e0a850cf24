/*
 * Extends a device-config builder with an entry for the type id AnDWeightScale, whose controllers
 * come from the given factory creator and which waits one second before reconnecting.
 */
package com.meldalio.dataconnections.weightscale.and

import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.dataconnections.weightscale.and.objectgraph.WeightScaleFactoryCreator
import java.util.concurrent.TimeUnit

fun DeviceConfigSet.Builder.addWeightScaleDeviceConfig(
        creator: WeightScaleFactoryCreator
) = this.extend {
    deviceConfig {
        typeIds("AnDWeightScale")
        deviceControllerFactory = creator.createFactory()
        reconnectDelay = Timespan(1, TimeUnit.SECONDS)
    }
}

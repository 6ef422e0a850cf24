/*
 * Adds the weight-scale entry to a device config set builder, tying its type id to a controller
 * factory from the creator with a one-second reconnect delay.
 */
package com.meldalio.dataconnections.and.weightscale

import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.dataconnections.and.weightscale.objectgraph.WeightScaleFactoryCreator
import java.util.concurrent.TimeUnit

fun DeviceConfigSet.Builder.addWeightScaleDeviceConfig(creator: WeightScaleFactoryCreator) = extend {
    deviceConfig {
        typeIds("AnDWeightScale")
        deviceControllerFactory = creator.createFactory()
        reconnectDelay = Timespan(1, TimeUnit.SECONDS)
    }
}

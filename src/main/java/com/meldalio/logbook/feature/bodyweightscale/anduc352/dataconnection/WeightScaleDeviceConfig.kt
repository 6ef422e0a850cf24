/*
 * Adds a device config entry to a DeviceConfigSet builder so that devices with type id
 * AnDWeightScale get their controllers from the given factory, with a one-second reconnect delay.
 */
package com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection

import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.logbook.feature.bodyweightscale.anduc352.dataconnection.controller.WeightScaleControllerFactory
import java.util.concurrent.TimeUnit

internal fun DeviceConfigSet.Builder.addWeightScaleDeviceConfig(
    factory: WeightScaleControllerFactory
) = extend {
    deviceConfig {
        typeIds("AnDWeightScale")
        deviceControllerFactory = factory
        reconnectDelay = Timespan(1L, TimeUnit.SECONDS)
    }
}

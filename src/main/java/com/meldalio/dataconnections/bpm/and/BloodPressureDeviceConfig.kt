/*
 * Registers the AnD blood pressure monitor type in a device config set, using a controller factory
 * built from the given creator and a one-second reconnect delay.
 */
package com.meldalio.dataconnections.bpm.and

import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.dataconnections.bpm.and.objectgraph.BloodPressureFactoryCreator

import java.util.concurrent.TimeUnit

fun DeviceConfigSet.Builder.addBloodPressureDeviceConfig(
    creator: BloodPressureFactoryCreator
) = extend {
    deviceConfig {
        typeIds(BloodPressureMonitorId.AnD)
        deviceControllerFactory = creator.createFactory()
        reconnectDelay = Timespan(1L, TimeUnit.SECONDS)
    }
}

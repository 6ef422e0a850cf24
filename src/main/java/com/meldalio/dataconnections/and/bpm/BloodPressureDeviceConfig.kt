/*
 * Registers the A&D blood pressure monitor type with a device config set, using the controller
 * factory from the given creator and waiting one second before each reconnect.
 */
package com.meldalio.dataconnections.and.bpm

import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.dataconnections.and.bpm.objectgraph.BloodPressureFactoryCreator
import java.util.concurrent.TimeUnit

internal fun DeviceConfigSet.Builder.addBloodPressureDeviceConfig(
        creator: BloodPressureFactoryCreator
) = this.extend {
    deviceConfig {
        typeIds(BloodPressureMonitorId.AnD)
        deviceControllerFactory = creator.createFactory()
        reconnectDelay = Timespan(1, TimeUnit.SECONDS)
    }
}

/*
 * Extension that adds this monitor's device configuration to a DeviceConfigSet builder, binding
 * its type id to the given controller factory with a reconnect delay.
 */
package com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection

import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.api.gatt.config.DeviceConfigSet
import com.meldalio.logbook.feature.bloodpressuremonitor.andua651.dataconnection.controller.BloodPressureControllerFactory
import java.util.concurrent.TimeUnit

fun DeviceConfigSet.Builder.addBloodPressureDeviceConfig(factory: BloodPressureControllerFactory): DeviceConfigSet.Builder =
    extend {
        deviceConfig {
            typeIds("AnDBloodPressureMonitor")
            deviceControllerFactory = factory
            reconnectDelay = Timespan(1, TimeUnit.SECONDS)
        }
    }

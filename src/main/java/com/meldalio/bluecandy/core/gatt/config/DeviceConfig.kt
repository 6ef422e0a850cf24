/*
 * Holds one device type's controller factory and reconnect delay. The nested builder, used inside
 * the DeviceConfigSet DSL, gives one config for each id passed to typeIds.
 */
package com.meldalio.bluecandy.core.gatt.config

import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory

data class DeviceConfig(
    val typeId: String,
    val controllerFactory: DeviceControllerFactory,
    val reconnectDelay: Timespan
) {
    @DeviceConfigSet.DeviceControllerFactoryDSL
    class Builder {
        private var typeIds: Set<String> = emptySet()
        lateinit var deviceControllerFactory: DeviceControllerFactory
        var reconnectDelay: Timespan = Timespan.ZERO

        fun typeIds(vararg function: String) {
            typeIds = function.toSet()
        }

        /**
         * Returns an empty set if typeIds was never called, and throws if deviceControllerFactory
         * was never assigned.
         */
        fun build(): Set<DeviceConfig> =
            typeIds.map {
                DeviceConfig(it, deviceControllerFactory, reconnectDelay)
            }.toSet()
    }
}

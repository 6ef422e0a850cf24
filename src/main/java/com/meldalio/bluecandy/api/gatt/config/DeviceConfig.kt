/*
 * Expands one builder block into one DeviceConfig per type id, each sharing the same controller
 * factory and reconnect delay.
 */
package com.meldalio.bluecandy.api.gatt.config

import com.meldalio.async.coroutine.Timespan
import com.meldalio.bluecandy.core.gatt.controller.DeviceControllerFactory

data class DeviceConfig(
    val typeId: String,
    val controllerFactory: DeviceControllerFactory,
    val reconnectDelay: Timespan
) {
    @DeviceConfigSet.DeviceControllerFactoryDSL
    class Builder {
        private var typeIds: Set<String> = setOf()
        var reconnectDelay: Timespan = Timespan.ZERO
        lateinit var deviceControllerFactory: DeviceControllerFactory

        fun typeIds(vararg function: String) {
            this@Builder.typeIds = function.toSet()
        }

        /**
         * If any type id is set, deviceControllerFactory must be set first or this throws;
         * typeIds("a", "a", "b") yields two configs, and no type ids yields an empty set.
         */
        fun build(): Set<DeviceConfig> {
            return typeIds.map {
                DeviceConfig(it, deviceControllerFactory, reconnectDelay)
            }.toSet()
        }
    }
}

/*
 * Gathers DeviceConfigs keyed by type id through a DSL builder and looks them up by id; each id
 * may be registered once, and an unknown id fails the lookup.
 */
package com.meldalio.bluecandy.api.gatt.config

class DeviceConfigSet private constructor(private val mappings: Map<String, DeviceConfig>) {

    fun get(typeId: String): DeviceConfig {
        return requireNotNull(mappings[typeId]) {
            """
            Can't find DeviceConfig for
            TypeId: $typeId
            Add it to the mappings of DeviceConfigSet.
            """.trimIndent()
        }
    }

    @DslMarker
    annotation class DeviceControllerFactoryDSL

    @DeviceControllerFactoryDSL
    class Builder {
        private val mappings = mutableMapOf<String, DeviceConfig>()

        fun deviceConfig(block: DeviceConfig.Builder.() -> Unit) {
            DeviceConfig.Builder().apply(block).build().forEach {
                // Checked per config, so a clash found midway leaves the block's earlier ids
                // already added.
                require(!mappings.containsKey(it.typeId)) { "TypeId: ${it.typeId} already added." }
                mappings[it.typeId] = it
            }
        }

        /**
         * Runs more registrations on this same builder and returns it for chaining or build.
         */
        fun extend(block: Builder.() -> Unit): Builder {
            block()
            return this
        }

        fun build(): DeviceConfigSet {
            return DeviceConfigSet(mappings)
        }
    }
}

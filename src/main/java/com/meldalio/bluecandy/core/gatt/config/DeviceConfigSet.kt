/*
 * Maps type ids to their DeviceConfig. The builder collects configs from any number of
 * deviceConfig blocks and rejects a type id that was already added. get fails with a descriptive
 * message when a type id has no mapping.
 */
package com.meldalio.bluecandy.core.gatt.config

class DeviceConfigSet private constructor(
    private val mappings: Map<String, DeviceConfig>
) {
    fun get(typeId: String): DeviceConfig {
        return requireNotNull(mappings[typeId]) {
            """
                Can't find DeviceConfig for
                TypeId: $typeId
                Add it to the mappings of DeviceConfigSet.
                """.trimIndent()
        }
    }

    annotation class DeviceControllerFactoryDSL

    @DeviceControllerFactoryDSL
    class Builder {
        private val mappings: MutableMap<String, DeviceConfig> = mutableMapOf()

        fun deviceConfig(block: (DeviceConfig.Builder).() -> Unit) {
            val builder = DeviceConfig.Builder()
            builder.block()

            // A duplicate throws partway through, so configs from the same block that were handled
            // before it stay in the map.
            builder.build().forEach { config ->
                require(mappings.containsKey(config.typeId).not()) {
                    "TypeId: ${config.typeId} already added."
                }

                mappings[config.typeId] = config
            }
        }

        /**
         * Applies more entries to this same builder and returns it, so calls can be chained.
         */
        fun extend(block: (Builder).() -> Unit): Builder = apply(block)

        fun build(): DeviceConfigSet = DeviceConfigSet(mappings)
    }
}

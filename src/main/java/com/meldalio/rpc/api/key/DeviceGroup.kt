package com.meldalio.rpc.api.key

/**
 * Types of device groups and their associated configuration.
 */
sealed class DeviceGroup(open val config: DeviceGroupConfig) {
    /**
     * Equal configs in different subtypes are unequal, because data-class equality also checks the
     * class.
     */
    data class RocheRPC(override val config: DeviceGroupConfig) : DeviceGroup(config)

    data class RocheRPCDevelopment(override val config: DeviceGroupConfig) : DeviceGroup(config)
}

/*
 * Closed set of two device group variants, each carrying a DeviceGroupConfig, so a when over
 * DeviceGroup can be exhaustive without an else branch.
 */
package com.meldalio.logbook.common.rpc.api.key

/**
 * config is open so each data subclass can override it, which makes it part of their equals,
 * hashCode and copy.
 */
sealed class DeviceGroup(open val config: DeviceGroupConfig) {
    data class RocheRPC(
        override val config: DeviceGroupConfig
    ) : DeviceGroup(config)

    data class RocheRPCDevelopment(
        override val config: DeviceGroupConfig
    ) : DeviceGroup(config)
}

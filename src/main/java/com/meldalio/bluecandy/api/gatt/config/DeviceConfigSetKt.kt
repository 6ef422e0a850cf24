@file:JvmName("DeviceConfigSetKt")

package com.meldalio.bluecandy.api.gatt.config

/**
 * Define mapping of typeIds to [DeviceConfig]s.
 */
fun deviceConfigs(block: DeviceConfigSet.Builder.() -> Unit): DeviceConfigSet {
    // Builds at once; use deviceConfigsExtendable when more configs must be added later.
    return DeviceConfigSet.Builder().apply(block).build()
}

/**
 * Like [deviceConfigs], but returns a [DeviceConfigSet.Builder] to allow the outer DeviceConfigSet to be extended.
 */
fun deviceConfigsExtendable(block: DeviceConfigSet.Builder.() -> Unit): DeviceConfigSet.Builder {
    // The caller must call build() itself, after any extend calls.
    return DeviceConfigSet.Builder().apply(block)
}

@file:JvmName("DeviceConfigSetKt")

package com.meldalio.bluecandy.core.gatt.config

/**
 * Create a new instance of [DeviceConfigSet] by using the builder that is passed to the
 * [block] parameter.
 * Invoking this method multiple times will create different instances of the class.
 */
fun deviceConfigs(block: DeviceConfigSet.Builder.() -> Unit): DeviceConfigSet {
    // A fresh builder per call, so type ids clash only within one call.
    val builder = DeviceConfigSet.Builder()
    builder.block()
    return builder.build()
}

/**
 * Create a new instance of [DeviceConfigSet.Builder] by using the builder that is passed to the
 * [block] parameter.
 */
fun deviceConfigsExtendable(block: DeviceConfigSet.Builder.() -> Unit): DeviceConfigSet.Builder {
    // Returns the builder unbuilt, so callers can add configs through extend before calling build.
    val builder = DeviceConfigSet.Builder()
    builder.block()
    return builder
}

/*
 * Wraps a Long store id as an inline value class; NEW holds 0.
 */
package com.meldalio.logbook.common.device.api

import kotlin.jvm.JvmInline

@JvmInline
value class DeviceId(
    val value: Long,
) {
    companion object {
        @JvmStatic
        val NEW = DeviceId(0L)
    }
}

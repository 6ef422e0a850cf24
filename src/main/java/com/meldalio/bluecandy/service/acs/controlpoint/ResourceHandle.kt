/*
 * Serializable inline wrapper around a 16-bit unsigned handle; the companion constant holds
 * UShort.MAX_VALUE.
 */
package com.meldalio.bluecandy.service.acs.controlpoint

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class ResourceHandle(val value: UShort) {
    companion object {
        val ALL_RESOURCE_HANDLES: ResourceHandle = ResourceHandle(value = UShort.MAX_VALUE)
    }
}

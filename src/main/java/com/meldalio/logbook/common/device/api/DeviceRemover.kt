/*
 * Removes a given Device; remove suspends, so it must be called from a coroutine.
 */
package com.meldalio.logbook.common.device.api

interface DeviceRemover {
    suspend fun remove(device: Device)
}

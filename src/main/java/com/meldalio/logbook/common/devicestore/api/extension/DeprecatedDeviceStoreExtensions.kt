/*
 * Wraps the suspending devices() in runBlocking, so non-coroutine callers get the set while their
 * thread waits.
 */
package com.meldalio.logbook.common.devicestore.api.extension

import com.meldalio.logbook.common.device.api.Device
import com.meldalio.logbook.common.devicestore.api.DeviceStore
import kotlinx.coroutines.runBlocking

@Deprecated(
    "Blocks the calling thread. Use the suspending devices() instead."
)
fun DeviceStore.devicesBlocking(): Set<Device> = runBlocking {
    devices()
}

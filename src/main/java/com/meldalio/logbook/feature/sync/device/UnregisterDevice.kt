/*
 * Wraps the observer's unregister call as a suspending function value that takes a device.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device

private class UnregisterDevice(
    private val observer: HistorySyncDeviceObserver
) : suspend (Device) -> Unit {
    override suspend fun invoke(device: Device) {
        observer.unregister(device)
    }
}

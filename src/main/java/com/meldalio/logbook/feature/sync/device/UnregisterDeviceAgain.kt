/*
 * Exposes the observer's unregister call as a suspending action applied to one device.
 */
package com.meldalio.logbook.feature.sync.device

import com.meldalio.logbook.common.device.api.Device

private class UnregisterDeviceAgain(
    private val observer: HistorySyncDeviceObserver
) : suspend (Device) -> Unit {
    override suspend fun invoke(device: Device) {
        observer.unregister(device)
    }
}

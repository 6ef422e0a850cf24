/*
 * Thin wrapper that forwards the device to unregisterIfRegistered without any checks of its own.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device

internal suspend fun HistorySyncDeviceObserver.unregisterDevice(
    device: Device,
) {
    unregisterIfRegistered(device)
}

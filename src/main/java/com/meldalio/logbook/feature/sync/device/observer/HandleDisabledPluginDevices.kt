/*
 * Unregisters, through unregisterIfRegistered, each device that is disabled and whose
 * modelIdentifier is a key of plugins, and leaves all other devices untouched.
 */
package com.meldalio.logbook.feature.sync.device.observer

import com.meldalio.logbook.common.device.api.Device

internal suspend fun HistorySyncDeviceObserver.handleDisabledPluginDevices(
    devices: Set<Device>,
) {
    devices
        .filter { device ->
            plugins.containsKey(device.modelIdentifier)
        }
        .filter { device ->
            !device.enabled
        }
        .forEach { device ->
            unregisterIfRegistered(device)
        }
}

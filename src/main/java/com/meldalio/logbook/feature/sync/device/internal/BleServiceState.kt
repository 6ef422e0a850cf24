/*
 * Immutable snapshot pairing the known devices with the permission and Bluetooth-enabled flags.
 */
package com.meldalio.logbook.feature.sync.device.internal

import com.meldalio.logbook.common.device.api.Device

data class BleServiceState(
    val devices: Set<Device>,
    val permissionGranted: Boolean,
    val bluetoothEnabled: Boolean
)

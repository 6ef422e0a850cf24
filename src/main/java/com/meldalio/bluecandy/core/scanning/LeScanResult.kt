/*
 * Holds one LE scan hit: the device, its advertised service UUIDs, two name strings and
 * manufacturer-specific data bytes.
 */
package com.meldalio.bluecandy.core.scanning

import com.meldalio.bluecandy.core.BluetoothDevice
import java.util.UUID

public data class LeScanResult constructor(
    val friendlyDeviceName: String,
    val userDeviceName: String,
    val serviceUuids: List<UUID>,
    val device: BluetoothDevice,
    val manufacturerSpecificData: ByteArray
)

package com.meldalio.bluecandy.core.scanning

/**
 * A filter for the Bluetooth peripheral scan.
 *
 * @param serviceUuid the only devices with this service UUID are scanned for.
 * @param deviceAddress the only devices with this MAC address get scanned.
 * @param deviceName the only devices with this name are scanned for.
 */
public data class LeScanFilter(
    val serviceUuid: String = "",
    val deviceAddress: String = "",
    val deviceName: String = "",
)

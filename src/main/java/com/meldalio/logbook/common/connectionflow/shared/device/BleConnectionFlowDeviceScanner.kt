package com.meldalio.logbook.common.connectionflow.shared.device

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.bluecandy.api.scanning.LeScanResult

import core.ModelNumberFilter

import java.util.UUID
import java.util.regex.Pattern

/**
 * Checks if the friendly device name of this scan result matches [regex].
 */
@Suppress("kotlin:S103")
internal fun LeScanResult.hasMatchingDeviceName(
    regex: Pattern,
): Boolean =
    regex.matcher(friendlyDeviceName).matches()

/**
 * Returns true if there is no manufacturer specific data or no [filter]; otherwise checks the model identifier
 * read from the manufacturer specific data against [filter].
 */
private fun LeScanResult.hasValidModelNumber(filter: ModelNumberFilter?): Boolean {
    // The empty check runs first, so an empty array is never read. A result passes when it has no
    // manufacturer data or when no filter is given, and the model number is compared only when
    // both are present.
    if (manufacturerSpecificData.isEmpty()) {
        return true
    } else if (filter == null) {
        return true
    } else {
        // The first two bytes are combined as little endian, so bytes 0x34 0x12 read as 0x1234.
        val modelNumber = manufacturerSpecificData.readModelIdentifier()
        return filter.matches(modelNumber)
    }
}

/**
 * Reads the model identifier as little endian unsigned 16 bit value from the manufacturer specific data.
 */
private fun ByteArray.readModelIdentifier(): UShort = DataReaderLittleEndian(this).readUInt16()

/**
 * Checks if this scan result provides all of the given [services].
 */
@Suppress("kotlin:S103")
internal fun LeScanResult.providesServices(
    services: List<UUID>,
): Boolean =
    serviceUuids.containsAll(services)

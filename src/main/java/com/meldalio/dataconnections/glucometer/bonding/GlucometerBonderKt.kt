/*
 * Scan-result filters used when bonding a glucometer: the friendly name must fully match a
 * pattern, the advertised model identifier must fit the expected glucometer, and the glucose
 * service must be advertised. The model check reads the leading two bytes of the
 * manufacturer-specific data as a little-endian 16-bit value and compares it with one constant per
 * glucometer id.
 */
@file:JvmName("GlucometerBonderKt")

package com.meldalio.dataconnections.glucometer.bonding

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.bluecandy.api.scanning.LeScanResult
import com.meldalio.bluecandy.service.glucose.GlucoseService
import java.util.regex.Pattern

/**
 * matches() requires the whole friendly name to fit the pattern, not just a part of it.
 */
internal fun LeScanResult.hasMatchingDeviceName(regex: Pattern) = regex.matcher(friendlyDeviceName).matches()

internal fun LeScanResult.hasValidModelNumer(glucometerId: String): Boolean {
    // Results without manufacturer-specific data pass, so the model check only narrows devices
    // that advertise it.
    if (manufacturerSpecificData.isEmpty()) {
        return true
    }

    // Unknown glucometer ids pass, and ExactaGlance and ReliOnPlatinum accept the same identifier.
    return when(glucometerId) {
        "AccuChekGuide" ->
            readRocheDeviceIdentifier(manufacturerSpecificData) == 0x21D5.toUShort() // AccuChek Guide Model Number
        "AccuChekGuideMe" ->
            readRocheDeviceIdentifier(manufacturerSpecificData) == 0x21D6.toUShort() // AccuChek Guide Me Model Number
        "ExactaGlance" ->
            readRocheDeviceIdentifier(manufacturerSpecificData) == 0x21D8.toUShort() // ReliOn Platinum Model Number
        "AccuChekInstant" ->
            readRocheDeviceIdentifier(manufacturerSpecificData) == 0x21D7.toUShort() // AccuChek Instant Model Number
        "ReliOnPlatinum" ->
            readRocheDeviceIdentifier(manufacturerSpecificData) == 0x21D8.toUShort() // ReliOn Platinum Model Number
        else ->
            true
    }
}

internal fun LeScanResult.providesGlucoseService(): Boolean =
    serviceUuids.contains(GlucoseService.uuid)

/**
 * Little-endian order means leading bytes D5 21 yield 0x21D5.
 */
private fun readRocheDeviceIdentifier(data: ByteArray): UShort =
    DataReaderLittleEndian(data).readUInt16()

package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.bytesLeft
import com.meldalio.cgm.common.versioning.SemanticVersion

internal const val PROTOCOL_VERSION_BYTE_SIZE = 3

/**
 * Reads CGM protocol version from current position.
 *
 * Expected format:
 * - 0-2: major, minor, patch (1B each)
 *
 * @return SemanticVersion representing the protocol version
 * @throws IllegalArgumentException if there are insufficient bytes to read version data.
 */
internal fun DataReader.readProtocolVersion(): SemanticVersion {
    // Checked before any byte is consumed, so a short buffer throws without moving the reader.
    require(bytesLeft >= PROTOCOL_VERSION_BYTE_SIZE) { "Insufficient data to read Protocol Version" }
    // Each part is one unsigned byte, 0–255. Bytes 01 02 03 give 1.2.3.
    val major = readUInt8().toLong()
    val minor = readUInt8().toLong()
    val patch = readUInt8().toLong()
    return SemanticVersion(major, minor, patch)
}

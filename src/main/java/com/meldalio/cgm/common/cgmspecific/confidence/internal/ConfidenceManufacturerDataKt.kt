/*
 * Parses Confidence manufacturer data from the reader's remaining bytes in little-endian order. A
 * protocol version is read first if at least three bytes remain, and then up to seven bytes of
 * model number. Each field falls back to a default when too few bytes are left. The company code
 * is never read from the data; it comes from the parameter.
 */
package com.meldalio.cgm.common.cgmspecific.confidence.internal

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.bytesLeft
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.readString
import kotlin.math.min

internal fun DataReader.readConfidenceManufacturerData(
    companyIdentifierCode: UShort = ConfidenceManufacturerData.RDC_COMPANY_IDENTIFIER_CODE
): ConfidenceManufacturerData {
    val littleEndianReader = littleEndian()

    // Example: with only 2 bytes left, the version defaults to 1.0.0 and both bytes become the
    // model number.
    val protocolVersion = if (littleEndianReader.bytesLeft >= 3) {
        littleEndianReader.readProtocolVersion()
    } else {
        ConfidenceManufacturerData.DEFAULT_PROTOCOL_VERSION
    }

    val productModelNumber = if (littleEndianReader.bytesLeft >= ConfidenceManufacturerData.MIN_PRODUCT_MODEL_NUMBER_SIZE) {
        // With more than 7 bytes remaining, only 7 are consumed and the rest stay unread in the
        // reader.
        littleEndianReader.readString(min(littleEndianReader.bytesLeft, ConfidenceManufacturerData.MAX_PRODUCT_MODEL_NUMBER_SIZE))
    } else {
        "303"
    }

    return ConfidenceManufacturerData(
        companyIdentifierCode,
        productModelNumber,
        protocolVersion
    )
}

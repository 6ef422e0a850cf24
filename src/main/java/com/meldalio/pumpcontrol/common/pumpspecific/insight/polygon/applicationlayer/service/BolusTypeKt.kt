/*
 * Reads and writes a BolusType as a little-endian 16-bit code, using BolusType.fromValue to decode
 * it.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException

fun DataReaderLittleEndian.readBolusType(): BolusType {
    val value = readUInt16()
    val bolusType = BolusType.fromValue(value)
    // Any code outside the three listed types, such as 0x325, ends the read with
    // IllegalCommandException.
    if (bolusType != null) {
        return bolusType
    } else {
        throw IllegalCommandException("Received unknown value for BolusType")
    }
}

fun DataWriterLittleEndian.writeBolusType(bolusType: BolusType) = writeUInt16(bolusType.value)

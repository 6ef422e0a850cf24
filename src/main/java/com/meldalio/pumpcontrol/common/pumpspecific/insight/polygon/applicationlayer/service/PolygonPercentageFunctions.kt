/*
 * Reads and writes PolygonPercentage as one little-endian UInt16. No bounds are checked, so any
 * 16-bit value round-trips unchanged.
 */
@file:JvmName("PolygonPercentageKt")

package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

fun DataReaderLittleEndian.readPolygonPercentage(): PolygonPercentage {
    return PolygonPercentage(readUInt16())
}

fun DataWriterLittleEndian.writePolygonPercentage(value: PolygonPercentage) {
    writeUInt16(value.percentage)
}

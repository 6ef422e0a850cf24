/*
 * Reads and writes PolygonDuration as one little-endian UInt16 of minutes. There is no range
 * check, because the field and the property have the same width.
 */
@file:JvmName("PolygonDurationKt")

package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

fun DataReaderLittleEndian.readPolygonDuration(): PolygonDuration {
    return PolygonDuration(readUInt16())
}

fun DataWriterLittleEndian.writePolygonDuration(value: PolygonDuration) {
    writeUInt16(value.minutes)
}

/*
 * Provides a logical AND for PolygonBoolean, plus helpers that read and write it as a
 * little-endian UInt16.
 */
@file:JvmName("PolygonBooleanKt")

package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.IllegalCommandException

infix fun PolygonBoolean.and(mask: PolygonBoolean): PolygonBoolean {
    // The result is TRUE only when both operands are TRUE.
    if (this.asBoolean() and mask.asBoolean()) {
        return PolygonBoolean.TRUE
    } else {
        return PolygonBoolean.FALSE
    }
}

/**
 * Any code other than the two defined values stops parsing with IllegalCommandException instead of
 * falling back to a default.
 */
fun DataReaderLittleEndian.readPolygonBoolean(): PolygonBoolean =
    PolygonBoolean.fromValue(readUInt16())
        ?: throw IllegalCommandException("Received unknown value for PolygonBoolean")

fun DataWriterLittleEndian.writePolygonBoolean(value: PolygonBoolean) = writeUInt16(value.value)

/*
 * Converts insulin amounts between FixedPointNumber and little-endian unsigned wire fields, either
 * centi-scaled UInt16 or milli-scaled UInt32. Readers and writers come in matching pairs. The
 * writers reject amounts that cannot fit their field.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.applicationlayer.service

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.datatype.number.FixedPointNumber
import com.meldalio.datatype.number.ofCentis
import com.meldalio.datatype.number.ofMillis
import com.meldalio.datatype.number.toIntCentis
import com.meldalio.datatype.number.toIntMillis

internal fun DataReaderLittleEndian.readInsulinAmountFromUInt16Centis(): FixedPointNumber {
    return FixedPointNumber.ofCentis(readUInt16())
}

internal fun DataReaderLittleEndian.readInsulinAmountFromUInt32Millis(): FixedPointNumber {
    // A UInt32 above Int.MAX_VALUE becomes negative in toInt, so the check below rejects it with
    // IllegalArgumentException instead of returning a negative amount.
    val value = readUInt32().toInt()
    require(value in 0..Int.MAX_VALUE) { "InsulinAmount $value is out of range 0..${Int.MAX_VALUE}" }
    return FixedPointNumber.ofMillis(value)
}

internal fun DataWriterLittleEndian.writeInsulinAmountAsUInt16Centis(insulinAmount: FixedPointNumber) {
    val centis = insulinAmount.toIntCentis()
    // 65535 is the largest UInt16; without this check, toUShort would silently wrap larger or
    // negative values.
    require(centis in 0..65535) { "InsulinAmount $centis is out of range 0..${(65535)}" }

    writeUInt16(centis.toUShort())
}

internal fun DataWriterLittleEndian.writeInsulinAmountAsUInt32Millis(insulinAmount: FixedPointNumber) {
    val millis = insulinAmount.toIntMillis()
    // Only the sign is checked, because every non-negative Int fits in a UInt32.
    require(millis >= 0) { "InsulinAmount $millis must be >= 0" }

    writeUInt32(millis.toUInt())
}

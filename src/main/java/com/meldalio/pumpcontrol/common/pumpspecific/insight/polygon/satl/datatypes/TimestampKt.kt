/*
 * Packs a date and time into one 32-bit value carried as little-endian bytes, with seconds at bit
 * 0, minutes at 6, hour at 12, day at 17, month at 22 and two-digit year at 26. Decoding reads
 * each field from the assembled integer at its offset. Encoding starts from zero and sets each
 * field in turn. Both directions share the offsets below, so changing one offset changes the wire
 * format for both.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.satl.datatypes

import com.meldalio.binarydata.getUInt4
import com.meldalio.binarydata.getUInt5
import com.meldalio.binarydata.getUInt6
import com.meldalio.binarydata.ofLittleEndianBytes
import com.meldalio.binarydata.setUInt4
import com.meldalio.binarydata.setUInt5
import com.meldalio.binarydata.setUInt6
import com.meldalio.binarydata.toLittleEndianUBytes

fun Timestamp.Companion.fromUBytes(bytes: UByteArray): Timestamp {
    val littleEndian = UInt.ofLittleEndianBytes(bytes)
    return Timestamp(
        littleEndian.getUInt6(BIT_YEAR),
        littleEndian.getUInt4(BIT_MONTH),
        littleEndian.getUInt5(BIT_DAY),
        littleEndian.getUInt5(BIT_HOUR),
        littleEndian.getUInt6(BIT_MINUTE),
        littleEndian.getUInt6(BIT_SECOND),
    )
}

fun Timestamp.toUBytes(): UByteArray {
    var bits = 0x00_00_00_00u
    bits = bits.setUInt6(BIT_SECOND, second)
    bits = bits.setUInt6(BIT_MINUTE, minute)
    bits = bits.setUInt5(BIT_HOUR, hour)
    bits = bits.setUInt5(BIT_DAY, dayOfMonth)
    bits = bits.setUInt4(BIT_MONTH, month)
    bits = bits.setUInt6(BIT_YEAR, twoDigitYear)
    return bits.toLittleEndianUBytes()
}

/**
 * The field widths used above fill the 32 bits exactly: second 0–5, minute 6–11, hour 12–16, day
 * 17–21, month 22–25 and year 26–31.
 */
private const val BIT_SECOND = 0
private const val BIT_MINUTE = 6
private const val BIT_HOUR = 12
private const val BIT_DAY = 17
private const val BIT_MONTH = 22
private const val BIT_YEAR = 26

/*
 * Converts an EventTime to and from one 32-bit little-endian word made of four two-digit decimal
 * bytes. tzdst sits in half bytes 1 and 0, hour in 3 and 2, minute in 5 and 4, and second in 7 and
 * 6. The reader multiplies the higher digit by ten and adds the lower one. The writer splits each
 * field into tens and units and packs them, so the two must share the mapping for a round trip.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.getUInt4
import com.meldalio.binarydata.setUInt4

// Each value is stored as two decimal digits in one byte, the higher digit in the upper half byte.
internal fun DataReaderLittleEndian.readEventTime(): EventTime {
    val timePayload = readUInt32()
    val tzdst = (timePayload.getUInt4(HALF_BYTE_1) * TEN +
            timePayload.getUInt4(HALF_BYTE_0))
    // Example: half bytes 3 and 2 holding 1 and 4 give hour 1*10 + 4 = 14; the largest decimal
    // pair, 99, fits a UByte.
    val hour = (timePayload.getUInt4(HALF_BYTE_3) * TEN +
            timePayload.getUInt4(HALF_BYTE_2))
    val minute = (timePayload.getUInt4(HALF_BYTE_5) * TEN +
            timePayload.getUInt4(HALF_BYTE_4))
    val second = (timePayload.getUInt4(HALF_BYTE_7) * TEN +
            timePayload.getUInt4(HALF_BYTE_6))
    return EventTime(tzdst.toUByte(), hour.toUByte(), minute.toUByte(), second.toUByte())
}

internal fun DataWriterLittleEndian.writeEventTime(eventTime: EventTime) {
    // Each field must be at most 99, or its tens digit would not fit one half byte; for example,
    // minute 45 gives 4 and 5.
    val tzdst0 = eventTime.tzdst.floorDiv(TEN).toUByte()
    val tzdst1 = eventTime.tzdst.minus(tzdst0.toUInt() * 10U).toUByte()
    val hour0 = eventTime.hour.floorDiv(TEN).toUByte()
    val hour1 = eventTime.hour.minus(hour0.toUInt() * 10U).toUByte()
    val minute0 = eventTime.minute.floorDiv(TEN).toUByte()
    val minute1 = eventTime.minute.minus(minute0.toUInt() * 10U).toUByte()
    val second0 = eventTime.second.floorDiv(TEN).toUByte()
    val second1 = eventTime.second.minus(second0.toUInt() * 10U).toUByte()
    val timePayload = 0U.setUInt4(HALF_BYTE_1, tzdst0).setUInt4(HALF_BYTE_0, tzdst1)
        .setUInt4(HALF_BYTE_3, hour0).setUInt4(HALF_BYTE_2, hour1)
        .setUInt4(HALF_BYTE_5, minute0).setUInt4(HALF_BYTE_4, minute1)
        .setUInt4(HALF_BYTE_7, second0).setUInt4(HALF_BYTE_6, second1)
    writeUInt32(timePayload)
}

private const val HALF_BYTE_0 = 0 * 4
private const val HALF_BYTE_1 = 1 * 4
private const val HALF_BYTE_2 = 2 * 4
private const val HALF_BYTE_3 = 3 * 4
private const val HALF_BYTE_4 = 4 * 4
private const val HALF_BYTE_5 = 5 * 4
private const val HALF_BYTE_6 = 6 * 4
private const val HALF_BYTE_7 = 7 * 4

private const val TEN: UByte = 10u

/*
 * Converts an EventDate to and from one 32-bit little-endian word of eight decimal digits. The
 * year digits sit in half bytes 1, 0, 3 and 2, thousands first. The month sits in half bytes 5 and
 * 4, and the day in 7 and 6. readEventDate rebuilds each field by weighting its digits.
 * writeEventDate splits each field into digits by division and subtraction and packs them with
 * setUInt4. Both must keep the same half-byte mapping for a date to survive a round trip.
 */
package com.meldalio.pumpcontrol.common.pumpspecific.insight.polygon.service.historyreader.event

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.getUInt4
import com.meldalio.binarydata.setUInt4

// The date is stored as decimal digits, one per half byte; within each byte the upper half byte holds the higher digit.
internal fun DataReaderLittleEndian.readEventDate(): EventDate {
    val datePayload = readUInt32()
    // Example: half bytes 1, 0, 3 and 2 holding 2, 0, 2 and 3 give 2*1000 + 0*100 + 2*10 + 3 =
    // 2023; the largest decimal value, 9999, fits a UShort.
    val year = (datePayload.getUInt4(HALF_BYTE_1) * MILLENNIUM +
            datePayload.getUInt4(HALF_BYTE_0) * CENTURY +
            datePayload.getUInt4(HALF_BYTE_3) * DECADE +
            datePayload.getUInt4(HALF_BYTE_2)).toUShort()
    val month = (datePayload.getUInt4(HALF_BYTE_5) * TEN +
            datePayload.getUInt4(HALF_BYTE_4)).toUByte()
    val day = (datePayload.getUInt4(HALF_BYTE_7) * TEN +
            datePayload.getUInt4(HALF_BYTE_6)).toUByte()
    return EventDate(year, month, day)
}

internal fun DataWriterLittleEndian.writeEventDate(eventDate: EventDate) {
    // Each year digit comes from subtracting the higher digits already found and dividing by the
    // next power of ten, so 2023 gives 2, 0, 2 and 3; a year above 9999 gives a first digit too
    // large for one half byte.
    val year0 = eventDate.year.floorDiv(MILLENNIUM).toUByte()
    val year1 = eventDate.year.minus(year0.toUInt() * MILLENNIUM).floorDiv(CENTURY).toUByte()
    val year2 = eventDate.year.minus(year0.toUInt() * MILLENNIUM).minus(year1.toUInt() * CENTURY).floorDiv(DECADE).toUByte()
    val year3 = eventDate.year.minus(year0.toUInt() * MILLENNIUM).minus(year1.toUInt() * CENTURY).minus(year2.toUInt() * DECADE).toUByte()
    // Months and days split into tens and units the same way, so 12 gives 1 and 2, with the tens
    // digit going to the higher half byte of its pair.
    val month0 = eventDate.month.floorDiv(TEN).toUByte()
    val month1 = eventDate.month.minus(month0.toUInt() * TEN).toUByte()
    val day0 = eventDate.day.floorDiv(TEN).toUByte()
    val day1 = eventDate.day.minus(day0.toUInt() * TEN).toUByte()
    val dateTimePayload = 0U
        .setUInt4(HALF_BYTE_1, year0)
        .setUInt4(HALF_BYTE_0, year1)
        .setUInt4(HALF_BYTE_3, year2)
        .setUInt4(HALF_BYTE_2, year3)
        .setUInt4(HALF_BYTE_5, month0)
        .setUInt4(HALF_BYTE_4, month1)
        .setUInt4(HALF_BYTE_7, day0)
        .setUInt4(HALF_BYTE_6, day1)
    writeUInt32(dateTimePayload)
}

/**
 * Bit offsets of the eight half bytes in the 32-bit word, counted from the least significant end.
 */
private const val HALF_BYTE_0 = 0 * 4
private const val HALF_BYTE_1 = 1 * 4
private const val HALF_BYTE_2 = 2 * 4
private const val HALF_BYTE_3 = 3 * 4
private const val HALF_BYTE_4 = 4 * 4
private const val HALF_BYTE_5 = 5 * 4
private const val HALF_BYTE_6 = 6 * 4
private const val HALF_BYTE_7 = 7 * 4

/**
 * TEN is a UByte for the month and day arithmetic, while the year weights are UShort to match the
 * year's type.
 */
private const val TEN: UByte = 10u
private const val DECADE: UShort = 10u
private const val CENTURY: UShort = 100u
private const val MILLENNIUM: UShort = 1000u

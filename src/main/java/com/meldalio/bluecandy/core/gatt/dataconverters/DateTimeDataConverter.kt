/*
 * Encodes a DateTime as 7 little-endian bytes: a 2-byte year, then one byte each for month, day,
 * hours, minutes and seconds. Writing checks each field just before it is written, so an invalid
 * later field throws after earlier bytes are already written. Reading does no range checks.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian

class DateTimeDataConverter : DataConverter<DateTime> {

    override fun toGattData(dataWriter: DataWriter, value: DateTime) {
        val littleEndianWriter = dataWriter.littleEndian()
        // A year of 0 is allowed, as is any year from 1582 to 9999.
        value.year.mustBeBetweenOr(1582u, 9999u, 0u)
        // Little-endian puts the low byte first, so 0x0102 becomes the bytes 02 01.
        littleEndianWriter.writeUInt16(value.year)
        value.month.mustBeBetween(0u, 12u)
        littleEndianWriter.writeUInt8(value.month)
        value.day.mustBeBetween(0u, 31u)
        littleEndianWriter.writeUInt8(value.day)
        value.hours.mustBeBetween(0u, 23u)
        littleEndianWriter.writeUInt8(value.hours)
        value.minutes.mustBeBetween(0u, 59u)
        littleEndianWriter.writeUInt8(value.minutes)
        value.seconds.mustBeBetween(0u, 59u)
        littleEndianWriter.writeUInt8(value.seconds)
    }

    override fun toValue(dataReader: DataReader): DateTime {
        val littleEndianReader = dataReader.littleEndian(DATETIME_BYTES_LENGTH)
        return DateTime(
            year = littleEndianReader.readUInt16(),
            month = littleEndianReader.readUInt8(),
            day = littleEndianReader.readUInt8(),
            hours = littleEndianReader.readUInt8(),
            minutes = littleEndianReader.readUInt8(),
            seconds = littleEndianReader.readUInt8(),
        )
    }

    companion object {
        /**
         * 2 bytes for the year plus 5 single-byte fields gives 7.
         */
        const val DATETIME_BYTES_LENGTH = 7
    }
}

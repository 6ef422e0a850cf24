/*
 * Converts DateTime to and from a seven-byte little-endian record: a 16-bit year, then month, day,
 * hours, minutes and seconds as single bytes. Writing checks each field just before writing it. An
 * out-of-range field therefore throws after the earlier fields are already in the writer.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

internal class DateTimeDataConverter : DataConverter<DateTime> {
    override fun toGattData(dataWriter: DataWriter, value: DateTime) {
        dataWriter.littleEndian().apply {
            value.year.mustBeBetweenOr(1582u, 9999u, 0u)
            writeUInt16(value.year)
            value.month.mustBeBetween(0u, 12u)
            writeUInt8(value.month)
            value.day.mustBeBetween(0u, 31u)
            writeUInt8(value.day)
            value.hours.mustBeBetween(0u, 23u)
            writeUInt8(value.hours)
            value.minutes.mustBeBetween(0u, 59u)
            writeUInt8(value.minutes)
            value.seconds.mustBeBetween(0u, 59u)
            writeUInt8(value.seconds)
        }
    }

    override fun toValue(dataReader: DataReader): DateTime {
        // The reader is given the record length: 7 = 2 year bytes + 5 single bytes.
        return dataReader.littleEndian(DATETIME_BYTES_LENGTH).run {
            DateTime(
                readUInt16(),
                readUInt8(),
                readUInt8(),
                readUInt8(),
                readUInt8(),
                readUInt8(),
            )
        }
    }

    companion object {
        const val DATETIME_BYTES_LENGTH = 7
    }

}

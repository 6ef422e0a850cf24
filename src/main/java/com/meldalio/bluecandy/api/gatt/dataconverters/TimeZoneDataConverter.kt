/*
 * Converts a TimeZone to and from one signed byte holding rawOffset in 15-minute steps. toValue
 * decodes with TimeZone.fromRawOffset and then calls assertIsAtEnd.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException

/**
 * Default [DataConverter] implementation for [TimeZone] values.
 */
class TimeZoneDataConverter : DataConverter<TimeZone> {

    companion object {
        public const val TIME_ZONE_BYTES_LENGTH = 1
    }

    override fun toGattData(dataWriter: DataWriter, value: TimeZone) {
        // The byte is signed, so NotKnown's -128 goes out as 0x80 and an offset of -48 goes out as
        // 0xD0.
        dataWriter.littleEndian().writeSInt8(value.rawOffset)
    }

    override fun toValue(dataReader: DataReader): TimeZone {
        return dataReader.littleEndian()
            .run {
                // A byte of -128 becomes NotKnown. Any other value outside -48..56, such as 57,
                // fails the require in Offset and is rethrown as DataConverterException.
                val timeZoneByte = runCatching { TimeZone.fromRawOffset(readSInt8()) }
                    .getOrElse { throw DataConverterException(it.message!!, it) }
                assertIsAtEnd()
                timeZoneByte
            }
    }
}

/*
 * Converts a DstOffset to and from a single unsigned byte. toGattData writes value.value, and
 * toValue reads one byte, builds the DstOffset with fromValue and then calls assertIsAtEnd.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.littleEndian
import com.meldalio.binarydata.assertIsAtEnd
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverterException

/**
 * Default [DataConverter] implementation for [DstOffset] values.
 */
class DstOffsetDataConverter : DataConverter<DstOffset> {

    companion object {
        public const val DST_BYTES_LENGTH = 1
    }

    override fun toGattData(dataWriter: DataWriter, value: DstOffset) {
        dataWriter.littleEndian().writeUInt8(value.value)
    }

    override fun toValue(dataReader: DataReader): DstOffset {
        return dataReader.littleEndian()
            .run {
                // Any exception from reading or from fromValue is rethrown as
                // DataConverterException with the original as its cause, so callers catch only one
                // type.
                val dstOffset = runCatching { DstOffset.fromValue(readUInt8()) }
                    .getOrElse { throw DataConverterException(it.message!!, it) }
                assertIsAtEnd()
                dstOffset
            }
    }
}

/*
 * Passes raw bytes through unchanged: writing puts the whole array into the writer, and reading
 * takes every remaining byte from the reader.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.readBytesAll
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

internal class ByteArrayDataConverter : DataConverter<ByteArray> {
    override fun toGattData(dataWriter: DataWriter, value: ByteArray) {
        dataWriter.writeBytes(value)
    }

    override fun toValue(dataReader: DataReader): ByteArray {
        return dataReader.readBytesAll()
    }
}

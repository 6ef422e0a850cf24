/*
 * Converts raw byte arrays by passing them straight through: writes the array unchanged and reads
 * back every byte the reader supplies.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.readBytesAll

class ByteArrayDataConverter : DataConverter<ByteArray> {

    override fun toGattData(dataWriter: DataWriter, value: ByteArray) {
        dataWriter.writeBytes(value)
    }

    override fun toValue(dataReader: DataReader): ByteArray {
        return dataReader.readBytesAll()
    }

}

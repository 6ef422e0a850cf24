/*
 * Converts String values by handing both directions to the binarydata string helpers. It adds no
 * checks or framing of its own.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.readStringAll
import com.meldalio.binarydata.writeString

class StringDataConverter : DataConverter<String> {

    override fun toGattData(dataWriter: DataWriter, value: String) {
        dataWriter.writeString(value)
    }

    override fun toValue(dataReader: DataReader): String {
        return dataReader.readStringAll()
    }

}

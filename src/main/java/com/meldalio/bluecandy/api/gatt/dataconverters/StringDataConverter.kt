/*
 * Converts Strings with no extra checks in this class: toGattData passes the value to writeString,
 * and toValue returns what readStringAll reads from the whole reader.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.readStringAll
import com.meldalio.binarydata.writeString
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter

/**
 * A [DataConverter] that maps values of type String.
 */
class StringDataConverter : DataConverter<String>{

    override fun toGattData(dataWriter: DataWriter, value: String) {
        dataWriter.writeString(value)
    }

    override fun toValue(dataReader: DataReader) =
        dataReader.readStringAll()
}

/*
 * Passes bytes through unchanged. toGattData writes the data of the UnspecifiedValue, and toValue
 * wraps the result of readBytesAll in a new UnspecifiedValue. Length and format are not checked in
 * either direction.
 */
package com.meldalio.bluecandy.api.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.readBytesAll
import com.meldalio.bluecandy.core.gatt.dataconverters.DataConverter
import com.meldalio.bluecandy.core.gatt.dataconverters.UnspecifiedValue

/**
 * A [DataConverter] that maps values of type UnspecifiedValue.
 */
class UnspecifiedDataConverter :
    DataConverter<UnspecifiedValue> {

    override fun toGattData(dataWriter: DataWriter, value: UnspecifiedValue) {
        dataWriter.writeBytes(value.data)
    }

    override fun toValue(dataReader: DataReader) =
        UnspecifiedValue(dataReader.readBytesAll())
}

/*
 * Converts one value type to GATT bytes through a writer, and back through a reader.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter

interface DataConverter<TValue : Any> {

    fun toGattData(dataWriter: DataWriter, value: TValue)
    fun toValue(dataReader: DataReader): TValue

}

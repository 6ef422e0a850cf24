/*
 * Converts raw GATT payloads to and from UnspecifiedValue without interpreting them: writing emits
 * the wrapped bytes unchanged, and reading wraps whatever readBytesAll returns from the reader.
 */
package com.meldalio.bluecandy.core.gatt.dataconverters

import com.meldalio.binarydata.DataReader
import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.readBytesAll

class UnspecifiedDataConverter : DataConverter<UnspecifiedValue> {
    override fun toGattData(dataWriter: DataWriter, value: UnspecifiedValue) {
        dataWriter.writeBytes(value.data)
    }

    override fun toValue(dataReader: DataReader): UnspecifiedValue {
        return UnspecifiedValue(dataReader.readBytesAll())
    }
}

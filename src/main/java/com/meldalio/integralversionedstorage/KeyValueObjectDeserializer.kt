/*
 * Reads one value of a SerializableKeyValue type from a binary reader.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.binarydata.DataReaderEndian

interface KeyValueObjectDeserializer<ValueType : SerializableKeyValue> {
    fun fromBytes(dataReaderEndian: DataReaderEndian): ValueType
}

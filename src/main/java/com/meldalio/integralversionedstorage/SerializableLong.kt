/*
 * Wraps a Long and writes it through the given writer as one signed 64-bit integer.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.binarydata.DataWriterEndian

data class SerializableLong(val long: Long) : SerializableKeyValue {
    override fun toBytes(dataWriterEndian: DataWriterEndian) {
        dataWriterEndian.writeSInt64(long)
    }
}

/*
 * Int container that serializes as one signed 32-bit value, read back by
 * KeyValueObjectDeserializers.INT.
 */
package com.meldalio.integralversionedstorage

import com.meldalio.binarydata.DataWriterEndian

data class SerializableInt(
    val int: Int
) : SerializableKeyValue {
    override fun toBytes(dataWriterEndian: DataWriterEndian) {
        dataWriterEndian.writeSInt32(int)
    }
}

package com.meldalio.integralversionedstorage

import com.meldalio.binarydata.DataWriterEndian

/**
 * Containers for various primitive types that implement the SerializableKeyValue
 *
 * All of them have rules about the types of keys they can be paired with.
 */
data class SerializableFloat(
    val float: Float
) : SerializableKeyValue {
    /**
     * Writes the raw float; KeyValueObjectDeserializers.FLOAT reads it back using readFloat.
     */
    override fun toBytes(dataWriterEndian: DataWriterEndian) {
        dataWriterEndian.writeFloat(float)
    }
}

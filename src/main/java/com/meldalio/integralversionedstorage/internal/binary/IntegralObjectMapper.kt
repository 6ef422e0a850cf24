/*
 * Turns a stored chunk into an IntegralValue and back, using a layout of a little-endian unsigned
 * 32-bit CRC followed by the value's own serialized bytes. fromBytes reads the CRC first and then
 * hands the same reader to the deserializer. toBytes writes the two parts in the same order.
 */
package com.meldalio.integralversionedstorage.internal.binary

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.integralversionedstorage.IntegralValue
import com.meldalio.integralversionedstorage.KeyValueObjectDeserializer
import com.meldalio.integralversionedstorage.SerializableKeyValue
import com.meldalio.integralversionedstorage.internal.model.IntegralValueInternal

/**
 * Handle sequential reads and writes for a chunk of data (a value in a key value store)
 */
internal class IntegralObjectMapper() {
    fun <T: SerializableKeyValue> fromBytes(
        objectMapper: KeyValueObjectDeserializer<out T>,
        bytes: ByteArray,
    ): IntegralValue<T> {
        val dataReader = DataReaderLittleEndian(bytes)
        val crc = dataReader.readUInt32()

        // The reader is shared, so the deserializer starts right after the four CRC bytes and must
        // consume the value from there.
        val value = objectMapper.fromBytes(dataReader)

        // The stored CRC is passed explicitly, so the recomputing default is bypassed and a
        // mismatch only shows later through isIntegral.
        return IntegralValueInternal(value, crc)
    }

    fun toBytes(instance: IntegralValue<out SerializableKeyValue>): UByteArray {
        val dataWriter = DataWriterLittleEndian()

        dataWriter.writeUInt32(instance.crc)
        instance.value.toBytes(dataWriter)

        return dataWriter.uBytes
    }
}

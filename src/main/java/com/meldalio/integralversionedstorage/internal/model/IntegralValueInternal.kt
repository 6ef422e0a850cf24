/*
 * Pairs a value with a CRC-32 of its little-endian serialization. Leaving out crc computes it at
 * construction. isIntegral recomputes the CRC on every read and compares it, so a stored CRC that
 * no longer matches the value is detected.
 */
package com.meldalio.integralversionedstorage.internal.model

import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.integralversionedstorage.IntegralValue
import com.meldalio.integralversionedstorage.SerializableKeyValue
import com.meldalio.verification.crc.Crc32Algorithm

internal data class IntegralValueInternal<T : SerializableKeyValue> (

    override val value: T,
    override val crc: UInt = calculateValueCrc(value)
) : IntegralValue<T> {

    override val isIntegral: Boolean get() {
        return calculateValueCrc(value) == crc
    }

    private companion object {
        private fun calculateValueCrc(value: SerializableKeyValue): UInt {
            val crcAlgorithm = Crc32Algorithm()
            val dataWriter = DataWriterLittleEndian()
            value.toBytes(dataWriter)
            return crcAlgorithm.crc(dataWriter.bytes)
        }
    }
}

/*
 * Computes a value's checksum by serializing it through a little-endian writer and running
 * Crc32Algorithm over the bytes. CrcVerifiable uses it for both its default and its check.
 */
@file:JvmName("CrcVerifiableKt")

package com.meldalio.android.boluscalculator.common.settings.api

import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.integralversionedstorage.SerializableKeyValue
import com.meldalio.verification.crc.Crc32Algorithm

internal fun calculateValueCrc(value: SerializableKeyValue): UInt {
    val crc = Crc32Algorithm()

    val writer = DataWriterLittleEndian()
    value.toBytes(writer)
    return crc.crc(writer.bytes)
}

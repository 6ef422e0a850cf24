/*
 * Identifies a key by a 16-bit value, with little-endian read and write helpers for control point
 * payloads.
 */
package com.meldalio.bluecandy.service.acs.controlpoint

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.UInt16
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * The identifier of the key to be used
 */
@Serializable
@JvmInline
value class KeyId(val value: UInt16) {
    companion object {
        /**
         * The all-ones value 0xFFFF is the constant that stands for all key IDs.
         */
        val ALL_KEY_IDS: KeyId = KeyId(0xFFFFu.toUShort())
    }
}

/**
 * Consumes two bytes in little-endian order.
 */
fun DataReaderLittleEndian.readKeyId(): KeyId {
    return KeyId(readUInt16())
}

fun DataWriterLittleEndian.write(keyId: KeyId) {
    writeUInt16(keyId.value)
}

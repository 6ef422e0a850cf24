/*
 * Converts key type ids to and from a single byte, and tells which types carry a nonce.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian

/**
 * This is true only for the AES-128 modes CCM, EAX, GCM and GMAC.
 */
val TypeId.hasNonce: Boolean
    get() = when (this) {
        TypeId.OOB_KEY_EXCHANGE -> false
        TypeId.ECDH_KEY_EXCHANGE -> false
        TypeId.KDF_KEY_EXCHANGE -> false
        TypeId.AES_128_CMAC -> false
        TypeId.AES_128_CCM -> true
        TypeId.AES_128_EAX -> true
        TypeId.AES_128_GCM -> true
        TypeId.AES_128_GMAC -> true
    }

fun DataReaderLittleEndian.readKeyTypeId(): TypeId {
    val byte = readUInt8()
    // single throws if no value, or more than one, matches the byte, so an unknown id fails the
    // read.
    return TypeId.values().single { it.value == byte }
}

fun DataWriterLittleEndian.write(typeId: TypeId) {
    writeUInt8(typeId.value)
}

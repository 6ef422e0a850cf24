/*
 * Wraps the 64-bit invocation counter of a nonce, which can be read back from its little-endian
 * byte form.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.binarydata.DataReaderLittleEndian

@JvmInline
value class AlsNonceInvocationValue(val value: ULong) {
    companion object {
        const val LENGTH_BYTES = 8 // 8 bytes == 64 bits

        fun fromLittleEndianBytes(bytes: ByteArray) =
            AlsNonceInvocationValue(DataReaderLittleEndian(bytes).readUInt64())
    }
}

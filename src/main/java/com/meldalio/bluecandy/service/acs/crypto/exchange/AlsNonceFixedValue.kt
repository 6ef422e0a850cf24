/*
 * Wraps the 32-bit fixed part of a nonce as an unsigned Int.
 */
package com.meldalio.bluecandy.service.acs.crypto.exchange

@JvmInline
value class AlsNonceFixedValue(val value: UInt) {
    companion object {
        const val LENGTH_BYTES = 4 // 4 bytes == 32 bits
    }
}

/*
 * Contract for computing a byte array's CRC as an unsigned 32-bit value.
 */
package com.meldalio.verification.crc

interface CrcAlgorithm {
    fun crc(byteArray: ByteArray): UInt
}

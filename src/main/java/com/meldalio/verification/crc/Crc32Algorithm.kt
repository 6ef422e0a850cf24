/*
 * Computes a byte array's CRC-32 checksum via java.util.zip.CRC32, as UInt.
 */
package com.meldalio.verification.crc

import java.util.zip.CRC32

class Crc32Algorithm : CrcAlgorithm {
    override fun crc(byteArray: ByteArray): UInt = CRC32().run {
        update(byteArray)
        value.toUInt()
    }
}

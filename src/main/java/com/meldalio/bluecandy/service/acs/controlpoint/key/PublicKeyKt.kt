/*
 * Reads and writes public keys in a little-endian wire format. Uncompressed keys are two
 * coordinates, each with a one-byte length in front. X.509 DER keys are one blob with a two-byte
 * length in front. In memory, the coordinates are kept big endian, so both the reader and the
 * writer reverse them at the wire and the two functions mirror each other.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.binarydata.DataReaderLittleEndian
import com.meldalio.binarydata.DataWriterLittleEndian
import com.meldalio.binarydata.safeToUInt16
import com.meldalio.binarydata.safeToUInt8

fun DataReaderLittleEndian.readPublicKey(publicKeyFormat: PublicKeyFormat): PublicKey = when (publicKeyFormat) {
    PublicKeyFormat.UNCOMPRESSED_PLAIN -> {
        // the coordinates are stored little endian on the wire
        val xByteCount = readUInt8().toInt()
        // reversedArray makes a new array in big-endian order.
        val keyXBigEndian = readUBytes(xByteCount).reversedArray()
        val yByteCount = readUInt8().toInt()
        val keyYBigEndian = readUBytes(yByteCount).reversedArray()
        PublicKey.UncompressedPlain(keyXBigEndian, keyYBigEndian)
    }

    PublicKeyFormat.X_509_DER_ENCODED -> {
        val keyByteCount = readUInt16().toInt()
        val keyBytes = readUBytes(keyByteCount)
        PublicKey.X509DER(keyBytes)
    }
}

fun DataWriterLittleEndian.write(publicKey: PublicKey) {
    when (publicKey) {
        is PublicKey.UncompressedPlain -> {
            // A 32-byte coordinate is written as the length byte 0x20, then its 32 bytes in
            // reversed order.
            writeUInt8(publicKey.keyXBigEndian.size.safeToUInt8())
            writeUBytes(publicKey.keyXBigEndian.reversedArray())
            writeUInt8(publicKey.keyYBigEndian.size.safeToUInt8())
            writeUBytes(publicKey.keyYBigEndian.reversedArray())
        }

        is PublicKey.X509DER -> {
            writeUInt16(publicKey.key.size.safeToUInt16())
            writeUBytes(publicKey.key)
        }
    }
}

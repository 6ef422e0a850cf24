package com.meldalio.crypto.crc

/**
 * CRC-16 with the CCITT polynomial, bits reflected (0x8408), start value 0xFFFF and no final XOR,
 * as the Bluetooth E2E-CRC and the meter RPC checksum use it. "123456789" gives 0x6F91.
 */
fun UByteArray.crc16(): UShort {
    var crc = 0xFFFF
    for (byte in this) {
        crc = crc xor byte.toInt()
        repeat(8) {
            crc = if (crc and 1 != 0) (crc ushr 1) xor 0x8408 else crc ushr 1
        }
    }
    return crc.toUShort()
}

fun ByteArray.crc16(): UShort = asUByteArray().crc16()

/** Throws [CrcVerificationFailedException] when [crc] is not the CRC-16 of these bytes. */
fun UByteArray.verifyCrc16(crc: UShort) {
    val calculated = crc16()
    if (calculated != crc) throw CrcVerificationFailedException(crc, calculated)
}

fun ByteArray.verifyCrc16(crc: UShort) = asUByteArray().verifyCrc16(crc)

/*
 * Builds a random nonce fixed value from a SecureRandom, and converts one for the crypto layer by
 * reading its big-endian bytes as an unsigned integer.
 */
package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.binarydata.ofBigEndianBytes
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsNonceFixedValue
import java.security.SecureRandom

fun SecureRandom.generateNonceFixedValue(sizeBytes: Int): NonceFixedValue {
    val bytes = ByteArray(sizeBytes)
    nextBytes(bytes)
    return NonceFixedValue(bytes.asUByteArray())
}

/**
 * nonceBigEndian is read most significant byte first.
 */
fun NonceFixedValue.toCryptoNonceFixedValue(): AlsNonceFixedValue =
    AlsNonceFixedValue(UInt.ofBigEndianBytes(nonceBigEndian))

package com.meldalio.bluecandy.service.acs.controlpoint.key

import com.meldalio.binarydata.ofBigEndianBytes
import com.meldalio.bluecandy.service.acs.crypto.exchange.AlsNonceFixedValue
import java.security.SecureRandom

/**
 * Fills sizeBytes fresh random bytes; zero gives an empty value.
 */
public fun SecureRandom.generateNonceFixedValue(sizeBytes: Int): NonceFixedValue = NonceFixedValue(
	ByteArray(sizeBytes).also { nextBytes(it) }.asUByteArray()
)

/**
 * Reads the stored big-endian bytes as one unsigned 32-bit value.
 */
public fun NonceFixedValue.toCryptoNonceFixedValue(): AlsNonceFixedValue = AlsNonceFixedValue(
	UInt.ofBigEndianBytes(nonceBigEndian)
)

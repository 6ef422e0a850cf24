/*
 * Draws random nonce fixed values, optionally ones that differ from a given value. It also
 * serializes nonces: a full nonce as 12 big-endian bytes with the fixed part first, and an
 * invocation counter alone as 8 little-endian bytes.
 */
@file:JvmName("AlsNonceKt")

package com.meldalio.bluecandy.service.acs.crypto.exchange

import com.meldalio.binarydata.DataWriter
import com.meldalio.binarydata.DataWriterBigEndian
import java.security.SecureRandom

internal fun SecureRandom.generateAlsNonceFixedValue(): AlsNonceFixedValue = AlsNonceFixedValue(nextInt().toUInt())

/**
 * Redraws until the value differs, which keeps the local and remote fixed parts apart. Since a
 * draw repeats the excluded value with odds of 1 in 2^32, a retry is rare.
 */
internal fun SecureRandom.generateAlsNonceFixedValue(notEqualTo: AlsNonceFixedValue): AlsNonceFixedValue {
    var value = generateAlsNonceFixedValue()
    while (value == notEqualTo) value = generateAlsNonceFixedValue()

    return value
}

/**
 * For example, fixed 1 and invocation 2 give 00 00 00 01 followed by 00 00 00 00 00 00 00 02.
 */
internal fun AlsNonce.toBigEndianBytes(): UByteArray {
    val writer = DataWriterBigEndian(DataWriter(AlsNonce.LENGTH_BYTES))
    writer.writeUInt32(fixed.value)
    writer.writeUInt64(invocation.value)

    return writer.uBytes
}

/**
 * Writes the value big-endian and then reverses the bytes.
 */
internal fun AlsNonceInvocationValue.toLittleEndianBytes(): UByteArray =
    value.toLittleEndianBytes()


/**
 * For example, 1 is written as 00 … 00 01 and reversed to 01 00 … 00.
 */
private fun ULong.toLittleEndianBytes(): UByteArray {
    val writer = DataWriterBigEndian(DataWriter(Long.SIZE_BYTES))
    writer.writeUInt64(this)

    return writer.uBytes.reversedArray()
}

/*
 * Converts a BigInteger to unsigned bytes, dropping the leading zero sign byte that toByteArray
 * adds when a positive value's top bit is set.
 */
package com.meldalio.crypto.android

import java.math.BigInteger

internal fun BigInteger.toUByteArray(): UByteArray {
    val bytes = toByteArray()
    return if (bytes.isNotEmpty() && bytes[0].toInt() == 0) {
        bytes.copyOfRange(1, bytes.size)
    } else {
        bytes
    }.asUByteArray()
}

package com.meldalio.bluecandy.service.acs.crypto.exchange

import java.security.MessageDigest

const val UNKNOWN_ARRIVAL_SEQUENCE_NUMBER = -1L

private const val HASH_ALGORITHM = "SHA-256"
/**
 * Four digest bytes become eight lowercase hex characters, because each byte is zero-padded to two
 * digits.
 */
private const val HASH_PREFIX_BYTES = 4

// Hex string of the first HASH_PREFIX_BYTES bytes of the SHA-256 digest
internal fun UByteArray.truncatedSha256(): String {
    // A fresh MessageDigest is created on every call, so no digest state is shared between calls.
    val digest = MessageDigest.getInstance(HASH_ALGORITHM).digest(asByteArray())
    return digest
        .take(HASH_PREFIX_BYTES)
        .joinToString(separator = "") { "%02x".format(it) }
}

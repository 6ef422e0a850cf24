/*
 * Holds the alias, certificate subject, key size, serial number and validity window, in epoch
 * milliseconds, used to generate a key pair.
 */
package com.meldalio.logbook.common.crypto

import java.math.BigInteger

import javax.security.auth.x500.X500Principal

data class KeyPairGenConfig(
    val alias: String,
    val subject: X500Principal,
    val keySize: Int,
    val serialNumber: BigInteger,
    val validityStartInMillis: Long,
    val validityEndInMillis: Long,
)

/*
 * Inputs for one key pair: alias, X.500 subject, key size, serial number, validity bounds in
 * milliseconds.
 */
package com.meldalio.core.crypto

import java.math.BigInteger
import javax.security.auth.x500.X500Principal

data class KeyPairGenConfig(
    val alias: String,
    val subject: X500Principal,
    val keySize: Int,
    val serialNumber: BigInteger,
    val validityStartInMillis: Long,
    val validityEndInMillis: Long
)

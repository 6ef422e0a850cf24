package com.meldalio.bluecandy.service.acs.crypto.key

import java.security.PrivateKey

/**
 * Wraps the private half of a P-256 key pair (in memory or kept in the Android Keystore).
 */
@JvmInline
value class P256PrivateKey(
    val key: PrivateKey,
)

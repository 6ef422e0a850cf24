/*
 * Parses PKCS#8-encoded RSA private key bytes, given directly or read whole from a file, into a
 * platform private key.
 */
package com.meldalio.logbook.common.crypto

import java.io.File
import java.security.KeyFactory
import java.security.spec.PKCS8EncodedKeySpec

class PrivateKey(privateKeyBytes: ByteArray) {
    internal val javaKey: java.security.PrivateKey

    init {
        val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
        val fact = KeyFactory.getInstance("RSA")
        // Throws InvalidKeySpecException here if the bytes are not a valid PKCS#8 RSA key, so bad
        // input fails at construction.
        javaKey = fact.generatePrivate(keySpec)
    }

    constructor(privateKeyFile: File) : this(privateKeyFile.readBytes())
}

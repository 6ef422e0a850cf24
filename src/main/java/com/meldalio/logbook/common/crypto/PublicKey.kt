/*
 * Parses X.509-encoded RSA public key bytes, given directly or read whole from a file, into a
 * platform public key.
 */
package com.meldalio.logbook.common.crypto

import java.io.File
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

class PublicKey(publicKeyBytes: ByteArray) {
    internal val javaKey: java.security.PublicKey

    init {
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val fact = KeyFactory.getInstance("RSA")
        // Throws InvalidKeySpecException here if the bytes are not a valid X.509 RSA key, so bad
        // input fails at construction.
        javaKey = fact.generatePublic(keySpec)
    }

    constructor(publicKeyFile: File) : this(publicKeyFile.readBytes())
}

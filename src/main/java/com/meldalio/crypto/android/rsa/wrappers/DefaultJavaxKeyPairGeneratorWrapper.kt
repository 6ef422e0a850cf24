/*
 * Produces key pairs from one KeyPairGenerator that is configured at construction with a key size
 * and a public exponent.
 */
package com.meldalio.crypto.android.rsa.wrappers

import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.spec.RSAKeyGenParameterSpec

class DefaultJavaxKeyPairGeneratorWrapper(
    algorithm: String,
    keySizeBits: Int,
    publicExponent: Long
) : JavaxKeyPairGeneratorWrapper {

    /**
     * The Long exponent is widened to a BigInteger for RSAKeyGenParameterSpec, so 65537 becomes
     * BigInteger 65537. initialize throws if the algorithm rejects the spec.
     */
    private val keyPairGenerator = KeyPairGenerator.getInstance(algorithm).also { it.initialize(RSAKeyGenParameterSpec(keySizeBits, BigInteger.valueOf(publicExponent))) }

    /**
     * Each call returns a new pair made with the same settings.
     */
    override fun genKeyPair(): KeyPair {
        return keyPairGenerator.genKeyPair()
    }

}

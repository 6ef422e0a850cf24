/*
 * Passes key conversion to one java.security KeyFactory for the given algorithm. It builds private
 * and public keys from specs and reads specs back out of keys.
 */
package com.meldalio.crypto.android.rsa.wrappers

import java.security.Key
import java.security.KeyFactory
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.KeySpec

class DefaultJavaxKeyFactoryWrapper(algorithm: String) : JavaxKeyFactoryWrapper {

    /**
     * Throws at construction if the algorithm is unknown; all three methods share this one
     * factory.
     */
    private val keyFactory = KeyFactory.getInstance(algorithm)

    override fun generatePrivate(keySpec: KeySpec): PrivateKey {
        return keyFactory.generatePrivate(keySpec)
    }

    override fun generatePublic(keySpec: KeySpec): PublicKey {
        return keyFactory.generatePublic(keySpec)
    }

    /**
     * The result has the type of the class passed in.
     */
    override fun <T : KeySpec> getKeySpec(key: Key, keySpec: Class<T>): T {
        return keyFactory.getKeySpec(key, keySpec)
    }

}

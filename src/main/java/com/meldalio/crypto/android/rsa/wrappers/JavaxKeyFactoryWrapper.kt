/*
 * Abstracts key-spec conversion: it builds private or public keys from a KeySpec and reads a key
 * back into a requested spec class.
 */
package com.meldalio.crypto.android.rsa.wrappers

import java.security.Key
import java.security.PrivateKey
import java.security.PublicKey
import java.security.spec.KeySpec

interface JavaxKeyFactoryWrapper {
    fun generatePrivate(keySpec: KeySpec): PrivateKey
    fun generatePublic(keySpec: KeySpec): PublicKey
    fun <T : KeySpec> getKeySpec(key: Key, keySpec: Class<T>): T
}

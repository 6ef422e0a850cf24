/*
 * Abstracts producing a new key pair; the implementation fixes all generation settings.
 */
package com.meldalio.crypto.android.rsa.wrappers

import java.security.KeyPair

interface JavaxKeyPairGeneratorWrapper {
    fun genKeyPair(): KeyPair
}

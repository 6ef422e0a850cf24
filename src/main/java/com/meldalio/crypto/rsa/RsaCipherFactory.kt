package com.meldalio.crypto.rsa

/**
 * Creates ciphers for the RSA transformations the app uses.
 */
interface RsaCipherFactory {
    fun createNoneModeOAEPWithSHA1AndMGF1Padding(): RsaCipher
}

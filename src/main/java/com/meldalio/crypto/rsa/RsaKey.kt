/*
 * Splits RSA keys into private and public interfaces that share the modulus from RsaKey, with
 * plain classes that hold the arrays as given.
 */
package com.meldalio.crypto.rsa

/**
 * RSA key material as unsigned big-endian byte arrays.
 */
interface RsaKey {
    val modulus: UByteArray
}

interface RsaPrivateKey : RsaKey {
    val privateExponent: UByteArray
}

interface RsaPublicKey : RsaKey {
    val publicExponent: UByteArray
}

interface RsaKeyPair {
    val private: RsaPrivateKey
    val public: RsaPublicKey
}

/**
 * These are not data classes, so equals compares identity rather than array contents.
 */
class DefaultRsaPrivateKey(
    override val modulus: UByteArray,
    override val privateExponent: UByteArray,
) : RsaPrivateKey

class DefaultRsaPublicKey(
    override val modulus: UByteArray,
    override val publicExponent: UByteArray,
) : RsaPublicKey

class DefaultRsaKeyPair(
    override val private: RsaPrivateKey,
    override val public: RsaPublicKey,
) : RsaKeyPair

package com.meldalio.crypto.rsa

/**
 * Callers that pass only a key size get 65537, the usual RSA public exponent.
 */
interface RsaKeyFactory {
    /**
     * Generates an RSA key pair with the specified key size and public exponent.
     *
     * @param keySizeBits The size of the RSA key in bits. It must be a valid size supported
     *                    by the underlying implementation.
     * @param publicExponent The public exponent used for the key generation. The default value is `65537`.
     * @return An instance of `RsaKeyPair` containing the newly generated RSA key pair.
     */
    @Throws(RsaException::class)
    fun generateKeyPair(keySizeBits: Int, publicExponent: Long = 65537): RsaKeyPair
}

package com.meldalio.crypto.rsa

/**
 * Both operations take one RsaKey: encrypt needs its public parameters, decrypt its private ones.
 * Any failure is reported as RsaException.
 */
interface RsaCipher {
    /**
     * Encrypts the given [data] array using the provided [key].
     *
     * @param data The data to be encrypted.
     * @param key The RSA key used for encryption. It must provide the necessary encryption
     *            parameters such as the public key.
     * @return The encrypted data as a `ByteArray`.
     */
    @Throws(RsaException::class)
    fun encrypt(data: UByteArray, key: RsaKey): UByteArray

    /**
     * Decrypts the given data using the provided RSA key.
     *
     * @param data The encrypted data to be decrypted.
     * @param key The RSA key used for decryption. It must provide the necessary decryption
     *            parameters such as the private key.
     * @return The decrypted data as a `ByteArray`.
     */
    @Throws(RsaException::class)
    fun decrypt(data: UByteArray, key: RsaKey): UByteArray
}

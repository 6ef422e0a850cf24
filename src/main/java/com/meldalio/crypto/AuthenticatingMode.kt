package com.meldalio.crypto

/**
 * An authenticated encryption mode (e.g. CCM): encrypts and appends a MAC, or verifies the MAC and decrypts.
 */
interface AuthenticatingMode {
    /** Length of the appended MAC in bytes. */
    val macLength: Int

    fun authenticateAndEncrypt(nonce: UByteArray, additionalAuthenticatedData: UByteArray, message: UByteArray): UByteArray

    /** Throws a [CryptoException] when the MAC does not match. */
    @Throws(CryptoException::class)
    fun decryptAndVerify(nonce: UByteArray, additionalAuthenticatedData: UByteArray, messageAndMac: UByteArray): UByteArray
}

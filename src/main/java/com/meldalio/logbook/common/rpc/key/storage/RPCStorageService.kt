/*
 * Persists an end-to-end encrypted key for a device group in two parts, both handled with the
 * asymmetric key pair found by the group's key alias. The padded certificate data is checked for
 * decryptability and then stored as a config file. The padded passphrase data is decrypted,
 * re-encrypted with RSA to the public key and stored as a list of hex strings. A key counts as
 * present only when both parts exist, and a failed persist removes whatever was written, together
 * with the key pair.
 */
package com.meldalio.logbook.common.rpc.key.storage

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.logbook.common.crypto.RSACipher
import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.api.utils.clear
import com.meldalio.logbook.common.rpc.key.crypto.hybrid.E2EEDecryptor
import com.meldalio.logbook.common.rpc.key.crypto.hybrid.E2EEncryptedKey
import com.meldalio.logbook.common.rpc.key.utils.RPCSHA256DigestGenerator
import com.meldalio.logbook.common.rpc.key.utils.RPCStorageException
import java.security.KeyPair

internal class RPCStorageService(
    private val decryptor: E2EEDecryptor,
    private val rpcDigestGenerator: RPCSHA256DigestGenerator,
    private val rsaCipher: RSACipher,
    private val asymmetricKeyProvider: AsymmetricKeyProvider,
    private val fileStorage: RPCFileStorage,
    private val checksumStorage: KeyChecksumStorage
) : StorageService {

    /**
     * Decrypts the payload with the private key and then encrypts the plaintext to the public key;
     * the plaintext is cleared in finally whether or not encryption succeeds.
     */
    private fun encryptData(data: ByteArray, keyPair: KeyPair): ByteArray {
        val readData = readData(data, keyPair)

        try {
            return rsaCipher.encrypt(readData, keyPair.public)
        } catch (e: CryptographicException) {
            throw RPCStorageException("Encryption failed", e)
        } finally {
            readData.clear()
        }
    }

    private fun getUserKeyPair(alias: String): KeyPair = asymmetricKeyProvider.getKeyPair(alias)

    private fun readData(data: ByteArray, keyPair: KeyPair): ByteArray {
        try {
            return decryptor.decrypt(data, keyPair.private)
        } catch (e: CryptographicException) {
            throw RPCStorageException("Payload integrity could not be verified", e)
        }
    }

    /**
     * The digest generator accepts only 256-byte input, which is the length of an RSA ciphertext
     * under a 2048-bit modulus; any other size yields an empty checksum list, and this method then
     * throws instead of storing it.
     */
    private fun storeConfigChecksum(deviceGroup: DeviceGroup, keyPair: KeyPair, data: ByteArray) {
        val encryptedData = encryptData(data, keyPair)
        val digest = rpcDigestGenerator.digestSHA256(deviceGroup.config.userData.uuid, encryptedData)
        encryptedData.clear()

        if (digest.checksums.isEmpty()) {
            throw RPCStorageException("Data hashing failed")
        }

        checksumStorage.storeChecksums(deviceGroup, digest)
    }

    private fun storeConfigData(deviceGroup: DeviceGroup, keyPair: KeyPair, paddedCertificateData: ByteArray) {
        try {
            // The decryptor gets a copy, so the array written below is not the one passed through
            // decryption; the decrypted result is only cleared.
            verifyIntegrity(paddedCertificateData.copyOf(), keyPair)
        } catch (e: CryptographicException) {
            throw RPCStorageException("Data integrity could not be verified.", e)
        }

        fileStorage.storeConfig(deviceGroup, paddedCertificateData)
    }

    private fun verifyIntegrity(data: ByteArray, keyPair: KeyPair) {
        val decryptedData = decryptor.decrypt(data, keyPair.private)
        decryptedData.clear()
    }

    override fun hasKey(deviceGroup: DeviceGroup): Boolean {
        val hasChecksums = checksumStorage.hasChecksums(deviceGroup)
        val hasConfig = fileStorage.hasConfig(deviceGroup)
        return hasChecksums && hasConfig
    }

    override fun persistKey(deviceGroup: DeviceGroup, encryptedKey: E2EEncryptedKey) {
        try {
            val userKeyPair = getUserKeyPair(deviceGroup.config.keyPairGenConfig.alias)
            storeConfigData(deviceGroup, userKeyPair, encryptedKey.paddedCertificateData)
            // The certificate data is stored before the checksums, so a checksum failure leaves a
            // config file behind, and the catch block below removes it.
            storeConfigChecksum(deviceGroup, userKeyPair, encryptedKey.paddedPassphraseData)
        } catch (e: Exception) {
            removeKey(deviceGroup) // clean up to do not leave any incomplete data
            throw RPCStorageException(e)
        } finally {
            // Both padded arrays are cleared on success and on failure, so a caller cannot reuse
            // encryptedKey after this call.
            encryptedKey.paddedCertificateData.clear()
            encryptedKey.paddedPassphraseData.clear()
        }
    }

    /**
     * Deletes the key pair under the group's alias as well, not only the stored config and
     * checksums.
     */
    override fun removeKey(deviceGroup: DeviceGroup) {
        fileStorage.removeConfig(deviceGroup)
        checksumStorage.clear(deviceGroup)
        asymmetricKeyProvider.removeKeyPair(deviceGroup.config.keyPairGenConfig.alias)
    }
}

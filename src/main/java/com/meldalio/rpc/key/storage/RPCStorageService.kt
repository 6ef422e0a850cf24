/*
 * Persists a received end-to-end encrypted key for a device group in two parts, both checked
 * against the group's existing key pair. The certificate data is written as the config file only
 * after a trial decryption succeeds. The passphrase data is decrypted, re-encrypted with the RSA
 * public key, hashed into an RPCDigest and saved through KeyChecksumStorage. The config must be
 * written first, because storing it wipes the group folder that the checksum step writes the info
 * file into.
 */
package com.meldalio.rpc.key.storage

import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.android.crypto.rsa.RSACipher
import com.meldalio.core.crypto.AsymmetricKeyProvider
import com.meldalio.rpc.api.key.DeviceGroup
import com.meldalio.rpc.api.utils.clear
import com.meldalio.rpc.key.crypto.hybrid.E2EEDecryptor
import com.meldalio.rpc.key.crypto.hybrid.E2EEncryptedKey
import com.meldalio.rpc.key.utils.RPCSHA256DigestGenerator
import com.meldalio.rpc.key.utils.RPCStorageException
import java.security.KeyPair

internal class RPCStorageService(
    private val decryptor: E2EEDecryptor,
    private val rpcDigestGenerator: RPCSHA256DigestGenerator,
    private val rsaCipher: RSACipher,
    private val asymmetricKeyProvider: AsymmetricKeyProvider,
    private val fileStorage: RPCFileStorage,
    private val checksumStorage: KeyChecksumStorage,
) : StorageService {

    /**
     * Any exception, including an RPCStorageException raised inside, is undone with removeKey,
     * which also deletes the key pair, and is then wrapped in a new RPCStorageException. Both
     * input arrays are cleared in finally whether or not storage succeeded.
     */
    override fun persistKey(deviceGroup: DeviceGroup, encryptedKey: E2EEncryptedKey) = try {
        val userKeyPair = getUserKeyPair(deviceGroup.config.keyPairGenConfig.alias)
        storeConfigData(deviceGroup, userKeyPair, encryptedKey.paddedCertificateData)
        storeConfigChecksum(deviceGroup, userKeyPair, encryptedKey.paddedPassphraseData)
    } catch (exception: Exception) {
        removeKey(deviceGroup)
        throw RPCStorageException(exception)
    } finally {
        encryptedKey.paddedCertificateData.clear()
        encryptedKey.paddedPassphraseData.clear()
    }

    /**
     * Resets the checksum entry to the bare manufacturer hash rather than deleting it, and
     * hasChecksums then reads it as false.
     */
    override fun removeKey(deviceGroup: DeviceGroup) {
        fileStorage.removeConfig(deviceGroup)
        checksumStorage.clear(deviceGroup)
        asymmetricKeyProvider.removeKeyPair(deviceGroup.config.keyPairGenConfig.alias)
    }

    override fun hasKey(deviceGroup: DeviceGroup): Boolean {
        val hasChecksums = checksumStorage.hasChecksums(deviceGroup)
        val hasConfig = fileStorage.hasConfig(deviceGroup)
        return hasChecksums && hasConfig
    }

    private fun getUserKeyPair(alias: String): KeyPair = asymmetricKeyProvider.getKeyPair(alias)

    private fun storeConfigData(
        deviceGroup: DeviceGroup,
        keyPair: KeyPair,
        paddedCertificateData: ByteArray,
    ) {
        try {
            // verify on a copy of the whole padded certificate data,
            // the original is what gets stored
            verifyIntegrity(paddedCertificateData.copyOf(), keyPair)
        } catch (exception: CryptographicException) {
            throw RPCStorageException(message = "Data integrity could not be verified.", exception)
        }
        fileStorage.storeConfig(deviceGroup, paddedCertificateData)
    }

    private fun storeConfigChecksum(
        deviceGroup: DeviceGroup,
        keyPair: KeyPair,
        data: ByteArray,
    ) {
        // the data is decrypted, encrypted again with the user's public key,
        // and the decrypted part is cleared
        val encryptedChecksum = encryptData(data, keyPair)
        // The digest is taken before encryptedChecksum is cleared. The empty check below runs
        // before storeChecksums, which reads the last checksum and would otherwise fail with an
        // unrelated exception.
        val digest =
            rpcDigestGenerator.digestSHA256(deviceGroup.config.userData.uuid, encryptedChecksum)
        encryptedChecksum.clear()

        if (digest.checksums.isEmpty()) {
            throw RPCStorageException("Data hashing failed")
        }

        checksumStorage.storeChecksums(deviceGroup, digest)
    }

    /**
     * Only a thrown exception matters here: the plaintext is cleared at once and nothing is
     * returned for use.
     */
    private fun verifyIntegrity(data: ByteArray, keyPair: KeyPair) =
        decryptor.decrypt(data, keyPair.private).clear()

    private fun readData(data: ByteArray, keyPair: KeyPair): ByteArray {
        return try {
            decryptor.decrypt(data, keyPair.private)
        } catch (exception: CryptographicException) {
            throw RPCStorageException(message = "Payload integrity could not be verified", exception)
        }
    }

    private fun encryptData(data: ByteArray, keyPair: KeyPair): ByteArray {
        val decryptedData = readData(data, keyPair)
        return try {
            rsaCipher.encrypt(decryptedData, keyPair.public)
        } catch (exception: CryptographicException) {
            throw RPCStorageException(message = "Encryption failed", exception)
        } finally {
            // Clears the plaintext whether RSA encryption succeeds or throws.
            decryptedData.clear()
        }
    }
}

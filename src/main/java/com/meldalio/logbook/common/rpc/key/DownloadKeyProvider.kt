/*
 * Rebuilds the user's private key from a locally stored, encrypted PKCS#12 config.
 * providePrivateKey resolves the device group and takes the private half of the device key pair.
 * It decrypts the stored config with the hybrid decryptor, and RSA-decrypts a seed derived from
 * the user uuid and config checksums to get the keystore password. The keystore is then loaded
 * with that password and its first key entry is returned. A missing key pair or any
 * CryptographicException wipes the group's stored checksums and config and yields null. Secret
 * byte arrays are cleared after use.
 */
package com.meldalio.logbook.common.rpc.key

import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.logbook.common.crypto.RSACipher
import com.meldalio.logbook.common.rpc.api.key.DeviceGroup
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider
import com.meldalio.logbook.common.rpc.api.utils.clear
import com.meldalio.logbook.common.rpc.key.crypto.hybrid.E2EEDecryptor
import com.meldalio.logbook.common.rpc.key.storage.KeyChecksumStorage
import com.meldalio.logbook.common.rpc.key.storage.RPCFileStorage
import com.meldalio.logbook.common.rpc.key.utils.Deobfuscator

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.PrivateKey

class DownloadKeyProvider(
    private val deviceGroupProvider: DeviceGroupProvider,
    private val checksumStorage: KeyChecksumStorage,
    private val fileStorage: RPCFileStorage,
    private val deobfuscator: Deobfuscator,
    private val decryptor: E2EEDecryptor,
    private val asymmetricKeyProvider: AsymmetricKeyProvider,
    private val rsaCipher: RSACipher,
    private val pkcs12KeyStore: KeyStore
) : KeyProvider {

    // Stored checksums without the last one, followed by the checksum of the stored config
    private fun getConfigChecksums(deviceGroup: DeviceGroup): List<String> {
        // Example: stored checksums [a, b, c] and file checksum d give [a, b, d]; an empty stored
        // list gives just [d].
        val storedChecksums = checksumStorage.getConfigChecksums(deviceGroup).dropLast(1)
        val serverValue = fileStorage.getConfigChecksum(deviceGroup)
        return storedChecksums + listOf(serverValue)
    }

    private fun getUserPrivateKey(deviceGroup: DeviceGroup): PrivateKey? {
        // The stored config is decrypted with this key pair, so without it the config is unusable
        // and is deleted.
        if (!asymmetricKeyProvider.keyPairExists(deviceGroup.config.keyPairGenConfig.alias)) {
            remove(deviceGroup)
            return null
        }
        return asymmetricKeyProvider
            .getKeyPair(deviceGroup.config.keyPairGenConfig.alias)
            .private
    }

    private fun loadKeyStore(
        keyStore: KeyStore,
        certificate: ByteArray,
        key: ByteArray
    ) {
        var certificateStream: InputStream? = null
        try {
            certificateStream = ByteArrayInputStream(certificate)
            // The decrypted key bytes, read as UTF-8, are the keystore password; they are cleared
            // here only on failure because readKey still needs them and clears them itself.
            keyStore.load(certificateStream, key.toString(Charsets.UTF_8).toCharArray())
            certificateStream.close()
        } catch (e: Exception) {
            key.clear()
            throw CryptographicException("Could not load keystore", e)
        } finally {
            certificate.clear()
        }
    }

    private fun readKey(
        keyStore: KeyStore,
        key: ByteArray
    ): PrivateKey? {
        try {
            // Only the first alias that is a key entry is used, and the same password unlocks it;
            // the result is null if there is no such entry or its key is not a PrivateKey.
            return keyStore.aliases().toList()
                .firstOrNull { keyStore.isKeyEntry(it) }
                ?.let { keyStore.getKey(it, key.toString(Charsets.UTF_8).toCharArray()) }
                ?.let { it as? PrivateKey }
        } catch (e: Exception) {
            throw CryptographicException("Could not read private key out of keystore", e)
        } finally {
            key.clear()
        }
    }

    private fun remove(deviceGroup: DeviceGroup) {
        checksumStorage.clear(deviceGroup)
        fileStorage.removeConfig(deviceGroup)
    }

    override fun providePrivateKey(): PrivateKey? {
        val deviceGroup = deviceGroupProvider.provideDeviceGroup() ?: return null
        val privateKey = getUserPrivateKey(deviceGroup) ?: return null
        val checksums = getConfigChecksums(deviceGroup)
        val configPayload = fileStorage.getConfig(deviceGroup)
        // The seed depends on the order of the checksum list, so the list built above must keep
        // that order.
        val seed = deobfuscator.deobfuscate(deviceGroup.config.userData.uuid, checksums)
        try {
            val keystorePayload = decryptor.decrypt(configPayload, privateKey)
            val key = rsaCipher.decrypt(seed, privateKey)
            // The shared pkcs12KeyStore instance is reloaded on every call, replacing whatever it
            // held before.
            loadKeyStore(pkcs12KeyStore, keystorePayload, key)
            return readKey(pkcs12KeyStore, key)
        } catch (e: CryptographicException) {
            remove(deviceGroup)
            return null
        } finally {
            seed.clear()
            configPayload.clear()
        }
    }
}

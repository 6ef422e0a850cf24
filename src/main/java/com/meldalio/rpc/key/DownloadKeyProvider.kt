package com.meldalio.rpc.key

import com.meldalio.logbook.common.crypto.CryptographicException
import com.meldalio.android.crypto.rsa.RSACipher
import com.meldalio.core.crypto.AsymmetricKeyProvider
import com.meldalio.rpc.api.key.DeviceGroup
import com.meldalio.rpc.api.key.DeviceGroupProvider
import com.meldalio.rpc.api.utils.clear
import com.meldalio.rpc.key.crypto.hybrid.E2EEDecryptor
import com.meldalio.rpc.key.storage.KeyChecksumStorage
import com.meldalio.rpc.key.storage.RPCFileStorage
import com.meldalio.rpc.key.utils.Deobfuscator
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.KeyStore
import java.security.PrivateKey
import java.util.Collections

/**
 * Provides the **private** key for the data download.
 * It is read from a PKCS12 key store; both the stored key store and its password are decrypted
 * with the private key of the current [DeviceGroup]'s key pair.
 */
class DownloadKeyProvider(
    private val deviceGroupProvider: DeviceGroupProvider,
    private val checksumStorage: KeyChecksumStorage,
    private val fileStorage: RPCFileStorage,
    private val deobfusctor: Deobfuscator,
    private val decryptor: E2EEDecryptor,
    private val asymmetricKeyProvider: AsymmetricKeyProvider,
    private val rsaCipher: RSACipher,
    private val pkcs12KeyStore: KeyStore
) : KeyProvider {

    override fun providePrivateKey(): PrivateKey? {
        val deviceGroup = deviceGroupProvider.provideDeviceGroup() ?: return null
        // getUserPrivateKey has already removed the group's stored data when the key pair is gone.
        val userPrivateKey = getUserPrivateKey(deviceGroup) ?: return null
        var result: PrivateKey? = null

        // Checksums, config and secret are read before the try, so failures here propagate instead
        // of triggering remove.
        val userConfigChecksums = getConfigChecksums(deviceGroup)
        val certificate = fileStorage.getConfig(deviceGroup)
        val secret = deobfusctor.deobfuscate(
            identifier = deviceGroup.config.userData.uuid,
            checksums = userConfigChecksums
        )

        try {
            val decryptedUserConfigurationPayload = decryptor.decrypt(
                data = certificate,
                userPrivateKey = userPrivateKey
            )
            // The secret is RSA-decrypted with the same private key to give the key store password
            // bytes.
            val password = rsaCipher.decrypt(
                data = secret,
                key = userPrivateKey
            )
            loadKeyStore(
                keyStore = pkcs12KeyStore,
                certificate = decryptedUserConfigurationPayload,
                password = password
            )
            result = readKey(pkcs12KeyStore, password)
        } catch (e: CryptographicException) {
            // Only CryptographicException leads to cleanup and a null result. loadKeyStore and
            // readKey wrap their failures in it, so a bad store or password wipes the group's
            // data.
            remove(deviceGroup)
        } finally {
            // Clears the raw config and the secret whenever the try was entered, including when
            // exceptions propagate.
            secret.clear()
            certificate.clear()
        }

        return result
    }

    private fun getUserPrivateKey(deviceGroup: DeviceGroup): PrivateKey? {
        val result: PrivateKey?
        if (asymmetricKeyProvider.keyPairExists(deviceGroup.config.keyPairGenConfig.alias)) {
            result = asymmetricKeyProvider.getKeyPair(deviceGroup.config.keyPairGenConfig.alias).private
        } else {
            remove(deviceGroup)
            result = null
        }
        return result
    }

    private fun getConfigChecksums(deviceGroup: DeviceGroup): List<String> {
        // Drops the first stored checksum and appends the config file's current one; for example,
        // stored [a, b, c] with file checksum d gives [b, c, d].
        val firstConfigChecksum = checksumStorage.getConfigChecksums(deviceGroup).drop(1)

        val configChecksum = fileStorage.getConfigChecksum(deviceGroup)
        val result = firstConfigChecksum.toMutableList()
        result.add(configChecksum)

        return result
    }

    private fun loadKeyStore(
        keyStore: KeyStore,
        certificate: ByteArray,
        password: ByteArray
    ) {
        try {
            val certIn: InputStream = ByteArrayInputStream(certificate)
            // The password bytes are decoded as UTF-8, Kotlin's default for String(ByteArray), and
            // readKey repeats the same conversion.
            keyStore.load(certIn, String(password).toCharArray())
            certIn.close()
        } catch (e: Exception) {
            // The password is cleared if the key store cannot be loaded.
            password.clear()
            // Wrapping the failure as CryptographicException routes it to the caller's cleanup.
            // The password is cleared here because readKey, which normally clears it, is then
            // skipped.
            throw CryptographicException("Could not load keystore", e)
        } finally {
            // The certificate is only needed temporarily and is removed immediately.
            certificate.clear()
        }
    }

    private fun readKey(keyStore: KeyStore, password: ByteArray): PrivateKey? {
        return try {
            val aliases = keyStore.aliases()
            // Takes the first alias that holds a key entry; certificate-only entries are skipped,
            // and a store with no key entry gives null.
            val keyAlias = Collections.list(aliases).firstOrNull {
                keyStore.isKeyEntry(it)
            }
            val keyEntry = if (keyAlias != null) {
                keyStore.getKey(
                    keyAlias,
                    String(password).toCharArray()
                )
            } else {
                null
            }
            // A key entry that is not a private key, such as a secret key, also gives null.
            if (keyEntry is PrivateKey) {
                keyEntry
            } else {
                null
            }
        } catch (e: Exception) {
            throw CryptographicException("Could not read private key out of keystore", e)
        } finally {
            // This is the end point of the password. Lets clear it.
            password.clear()
        }
    }

    private fun remove(deviceGroup: DeviceGroup) {
        checksumStorage.clear(deviceGroup)
        fileStorage.removeConfig(deviceGroup)
    }
}

/*
 * Builds the RPC layer's key-handling objects for Dagger: key holders, a requestor that downloads
 * keys, a challenge signer, checksum storage and a KeyUtil that ties them together. The private
 * helpers assemble the shared pieces: a hybrid RSA/AES E2EEDecryptor, checksum storage backed by
 * one private SharedPreferences file plus RPCFileStorage, and an RPCStorageService over both. Each
 * helper call builds fresh objects, so providers never share storage-service instances. What they
 * share is the preferences file and the same injected cipher and FileUtils objects. Only the key
 * requestor is a singleton; every other provider here runs again on each injection.
 */
package com.meldalio.rpc.objectgraph

import android.content.Context
import android.content.SharedPreferences

import com.meldalio.android.crypto.PEMFormatter
import com.meldalio.android.crypto.aes.AESCipher
import com.meldalio.android.crypto.rsa.RSACipher
import com.meldalio.core.android.util.Base64Wrapper
import com.meldalio.core.crypto.AsymmetricKeyProvider
import com.meldalio.logbook.common.io.android.FileUtils
import com.meldalio.rpc.api.key.ChecksumStorage
import com.meldalio.rpc.api.key.DeviceConfigDownloadService
import com.meldalio.rpc.api.key.DeviceGroupProvider
import com.meldalio.rpc.api.key.KeyChallengeSigner
import com.meldalio.rpc.api.key.KeyHolder
import com.meldalio.rpc.api.key.KeyRequestor
import com.meldalio.rpc.api.key.KeyUtil
import com.meldalio.rpc.api.key.PublicKeyStorage
import com.meldalio.rpc.download.DownloadKeyRequestor
import com.meldalio.rpc.download.DownloadService
import com.meldalio.rpc.download.payload.E2EEUploadSignatureBuilder
import com.meldalio.rpc.download.payload.PublicKeyPayloadBuilder
import com.meldalio.rpc.key.DownloadKeyProvider
import com.meldalio.rpc.key.KeyHolderImpl
import com.meldalio.rpc.key.RpcKeyChallengeSigner
import com.meldalio.rpc.key.crypto.hybrid.E2EEDecryptor
import com.meldalio.rpc.key.crypto.hybrid.E2EEPacketExtractor
import com.meldalio.rpc.key.crypto.hybrid.PaddingRemover
import com.meldalio.rpc.key.storage.KeyChecksumStorage
import com.meldalio.rpc.key.storage.RPCFileStorage
import com.meldalio.rpc.key.storage.RPCStorageService
import com.meldalio.rpc.key.storage.StorageService
import com.meldalio.rpc.key.utils.Deobfuscator
import com.meldalio.rpc.key.utils.NoiseFactorCalculator
import com.meldalio.rpc.key.utils.RPCSHA256DigestGenerator

import dagger.Module
import dagger.Provides

import java.security.KeyStore
import java.security.Signature

import javax.inject.Singleton

@Module
open class RpcKeyModule {

    /**
     * Unscoped, so every injection of KeyHolder runs this again and yields a new KeyHolderImpl
     * with its own storage service.
     */
    @Provides
    internal fun providesKeyHolder(
        context: Context,
        deviceGroupProvider: DeviceGroupProvider,
        asymmetricKeyProvider: AsymmetricKeyProvider,
        rsaCipher: RSACipher,
        aesCipher: AESCipher,
        fileUtils: FileUtils
    ): KeyHolder {
        return KeyHolderImpl(
            deviceGroupProvider,
            createStorageService(context, asymmetricKeyProvider, rsaCipher, aesCipher, fileUtils)
        )
    }

    /**
     * As a singleton, the requestor is built once and keeps for its lifetime the KeyHolder it
     * receives here, while later KeyHolder injections elsewhere get other instances.
     */
    @Provides
    @Singleton
    internal fun providesDownloadKeyRequestor(
        context: Context,
        deviceGroupProvider: DeviceGroupProvider,
        asymmetricKeyProvider: AsymmetricKeyProvider,
        rsaCipher: RSACipher,
        aesCipher: AESCipher,
        base64: Base64Wrapper,
        keyHolder: KeyHolder,
        fileUtils: FileUtils
    ): KeyRequestor {
        // The same Base64Wrapper instance is used twice, directly and inside PEMFormatter, so PEM
        // text and plain Base64 in the payload are encoded by one object.
        val publicKeyPayloadBuilder = PublicKeyPayloadBuilder(
            asymmetricKeyProvider,
            E2EEUploadSignatureBuilder(aesCipher),
            PEMFormatter(base64),
            base64
        )
        // The storage service passed here is a separate object from the one inside keyHolder,
        // although both are built from the same inputs.
        return DownloadKeyRequestor(
            keyHolder,
            deviceGroupProvider,
            DownloadService(publicKeyPayloadBuilder),
            createStorageService(context, asymmetricKeyProvider, rsaCipher, aesCipher, fileUtils)
        )
    }

    @Provides
    internal fun providesRpcKeyChallengeSigner(
        context: Context,
        deviceGroupProvider: DeviceGroupProvider,
        asymmetricKeyProvider: AsymmetricKeyProvider,
        rsaCipher: RSACipher,
        aesCipher: AESCipher,
        fileUtils: FileUtils
    ): KeyChallengeSigner {
        // Each signer gets its own provider and checksum storage. KeyStore.getInstance returns an
        // empty, unloaded PKCS12 store, which the JCA requires to be loaded before entries can be
        // read, and throws KeyStoreException if no PKCS12 implementation is available.
        val keyProvider = DownloadKeyProvider(
            deviceGroupProvider,
            createKeyChecksumStorage(context, fileUtils),
            RPCFileStorage(fileUtils),
            Deobfuscator(NoiseFactorCalculator()),
            createE2EEDecryptor(rsaCipher, aesCipher),
            asymmetricKeyProvider,
            rsaCipher,
            KeyStore.getInstance("pkcs12")
        )
        // A Signature object carries state between initSign, update and sign, so giving each
        // signer a fresh one keeps signers from interleaving on shared state; getInstance throws
        // NoSuchAlgorithmException if SHA256withRSA is unavailable.
        return RpcKeyChallengeSigner(keyProvider, Signature.getInstance("SHA256withRSA"))
    }

    @Provides
    internal fun provideChecksumStorage(
        context: Context,
        fileUtils: FileUtils
    ): ChecksumStorage {
        return createKeyChecksumStorage(context, fileUtils)
    }

    @Provides
    internal fun provideKeyUtil(
        deviceGroupProvider: DeviceGroupProvider,
        keyHolder: KeyHolder,
        keyRequestor: KeyRequestor,
        publicKeyStorageService: PublicKeyStorage,
        deviceConfigDownloadService: DeviceConfigDownloadService
    ): KeyUtil {
        // KeyRequestor resolves to the singleton above, while KeyHolder runs providesKeyHolder
        // anew, so the holder given to KeyUtil is a different instance from the one inside the
        // requestor.
        return KeyUtil(
            deviceGroupProvider,
            keyHolder,
            keyRequestor,
            publicKeyStorageService,
            deviceConfigDownloadService
        )
    }

    private fun configSharedPreferences(context: Context): SharedPreferences {
        // Android hands back the same SharedPreferences instance for a given name within a
        // process, which is how the separately built checksum storages see the same values;
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences("PREFS_MELDALIO_CONFIG_HASHES", Context.MODE_PRIVATE)
    }

    private fun createE2EEDecryptor(
        rsaCipher: RSACipher,
        aesCipher: AESCipher
    ): E2EEDecryptor {
        // A new extractor and padding remover are built on every call, while the cipher objects
        // are the ones passed in and are shared with everything else built in the same provider
        // call.
        return E2EEDecryptor(
            E2EEPacketExtractor(),
            aesCipher,
            rsaCipher,
            PaddingRemover()
        )
    }

    private fun createKeyChecksumStorage(
        context: Context,
        fileUtils: FileUtils
    ): KeyChecksumStorage {
        return KeyChecksumStorage(
            configSharedPreferences(context),
            RPCFileStorage(fileUtils)
        )
    }

    private fun createStorageService(
        context: Context,
        asymmetricKeyProvider: AsymmetricKeyProvider,
        rsaCipher: RSACipher,
        aesCipher: AESCipher,
        fileUtils: FileUtils
    ): StorageService {
        // Nothing is cached here, so two calls give two independent services, each with its own
        // decryptor, digest generator, file storage and checksum storage over the shared
        // preferences file.
        return RPCStorageService(
            createE2EEDecryptor(rsaCipher, aesCipher),
            RPCSHA256DigestGenerator(NoiseFactorCalculator()),
            rsaCipher,
            asymmetricKeyProvider,
            RPCFileStorage(fileUtils),
            createKeyChecksumStorage(context, fileUtils)
        )
    }
}

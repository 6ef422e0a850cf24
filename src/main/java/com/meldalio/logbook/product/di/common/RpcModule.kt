/*
 * Wires the RPC layer into Dagger. The interface half maps the RPC, authentication,
 * device-operation, status, config-download, public-key and device-group abstractions onto
 * concrete classes, while the companion object assembles the key-handling graphs by hand. Key
 * signing and key storage follow one recipe: a checksum store backed by a private
 * SharedPreferences file plus RPCFileStorage, an E2EEDecryptor around the injected RSACipher, and
 * the injected AsymmetricKeyProvider. The KeyRequestor, converter factory and RpcHttpService are
 * held per user scope, while the checksum store, challenge signer and key holder are unscoped and
 * rebuilt with their own helper objects on every injection.
 */
package com.meldalio.logbook.product.di.common

import android.content.Context
import android.content.SharedPreferences
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.RSACipher
import com.meldalio.logbook.common.crypto.android.Base64Wrapper
import com.meldalio.logbook.common.crypto.android.PEMFormatter
import com.meldalio.logbook.common.io.android.FileUtils
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.rpc.api.RPC
import com.meldalio.logbook.common.rpc.api.commands.RpcCommandConverterFactory
import com.meldalio.logbook.common.rpc.api.communication.Authenticator
import com.meldalio.logbook.common.rpc.api.deviceoperation.DeviceOperationHolder
import com.meldalio.logbook.common.rpc.api.key.ChecksumStorage
import com.meldalio.logbook.common.rpc.api.key.DeviceConfigDownloadService
import com.meldalio.logbook.common.rpc.api.key.DeviceGroupProvider
import com.meldalio.logbook.common.rpc.api.key.KeyChallengeSigner
import com.meldalio.logbook.common.rpc.api.key.KeyHolder
import com.meldalio.logbook.common.rpc.api.key.KeyRequestor
import com.meldalio.logbook.common.rpc.api.key.PublicKeyStorage
import com.meldalio.logbook.common.rpc.api.utils.RPCStatus
import com.meldalio.logbook.common.rpc.commands.authentication.AuthenticationRequest
import com.meldalio.logbook.common.rpc.commands.authentication.AuthenticationRequestCommandConverter
import com.meldalio.logbook.common.rpc.commands.authentication.AuthenticationSignedChallenge
import com.meldalio.logbook.common.rpc.commands.authentication.AuthenticationSignedChallengeCommandConverter
import com.meldalio.logbook.common.rpc.commands.authentication.RpcAuthenticator
import com.meldalio.logbook.common.rpc.commands.displayunit.ReadBgDisplayUnit
import com.meldalio.logbook.common.rpc.commands.displayunit.ReadBgDisplayUnitCommandConverter
import com.meldalio.logbook.common.rpc.commands.targetrange.ChangeTargetRangeSettings
import com.meldalio.logbook.common.rpc.commands.targetrange.ChangeTargetRangeSettingsCommandConverter
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadHighTarget
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadHighTargetCommandConverter
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadLowTarget
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadLowTargetCommandConverter
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadTargetRangeSettings
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadTargetRangeSettingsCommandConverter
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadTargetRangeStatus
import com.meldalio.logbook.common.rpc.commands.targetrange.ReadTargetRangeStatusCommandConverter
import com.meldalio.logbook.common.rpc.deviceoperation.DefaultDeviceOperationHolder
import com.meldalio.logbook.common.rpc.deviceoperation.DefaultRPC
import com.meldalio.logbook.common.rpc.download.DownloadKeyRequestor
import com.meldalio.logbook.common.rpc.download.DownloadService
import com.meldalio.logbook.common.rpc.download.RequestRpcKeyUserService
import com.meldalio.logbook.common.rpc.download.payload.E2EEUploadSignatureBuilder
import com.meldalio.logbook.common.rpc.download.payload.PublicKeyPayloadBuilder
import com.meldalio.logbook.common.rpc.key.DefaultDeviceConfigDownloadService
import com.meldalio.logbook.common.rpc.key.DownloadKeyProvider
import com.meldalio.logbook.common.rpc.key.KeyHolderImpl
import com.meldalio.logbook.common.rpc.key.PublicKeyUploadService
import com.meldalio.logbook.common.rpc.key.RPCDeviceGroupProvider
import com.meldalio.logbook.common.rpc.key.RpcHttpService
import com.meldalio.logbook.common.rpc.key.RpcKeyChallengeSigner
import com.meldalio.logbook.common.rpc.key.crypto.hybrid.E2EEDecryptor
import com.meldalio.logbook.common.rpc.key.crypto.hybrid.E2EEPacketExtractor
import com.meldalio.logbook.common.rpc.key.crypto.hybrid.PaddingRemover
import com.meldalio.logbook.common.rpc.key.storage.KeyChecksumStorage
import com.meldalio.logbook.common.rpc.key.storage.RPCFileStorage
import com.meldalio.logbook.common.rpc.key.storage.RPCStorageService
import com.meldalio.logbook.common.rpc.key.storage.StorageService
import com.meldalio.logbook.common.rpc.key.utils.Deobfuscator
import com.meldalio.logbook.common.rpc.key.utils.NoiseFactorCalculator
import com.meldalio.logbook.common.rpc.key.utils.RPCSHA256DigestGenerator
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.appstatus.DefaultRPCStatus
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.security.KeyStore
import java.security.Signature

@Module
internal interface RpcModule {
    @Binds fun bindsRPC(rpc: DefaultRPC): RPC
    @Binds fun bindsAuthenticator(authenticator: RpcAuthenticator): Authenticator

    @Binds fun bindsDeviceOperationHolder(deviceOperationHolder: DefaultDeviceOperationHolder): DeviceOperationHolder
    @Binds fun bindsRPCStatus(rpcStatus: DefaultRPCStatus): RPCStatus

    @Binds fun bindsDeviceConfigDownloadService(service: DefaultDeviceConfigDownloadService): DeviceConfigDownloadService

    @Binds fun bindsPublicKeyStorage(service: PublicKeyUploadService): PublicKeyStorage

    @Binds fun bindsDeviceGroupProvider(provider: RPCDeviceGroupProvider): DeviceGroupProvider

    /**
     * Contributes into the multibound set of UserService, so it is collected alongside other
     * contributions, such as the two in SyncBackendModule, rather than replacing them.
     */
    @Binds
    @IntoSet
    fun bindRequestRpcKeyUserService(service: RequestRpcKeyUserService): UserService

    companion object {
        /**
         * Unscoped, so each injection site gets a fresh KeyChecksumStorage; the instances still
         * meet on the same preferences file name and the same FileUtils.
         */
        @Provides
        fun provideChecksumStorage(
            context: Context,
            fileUtils: FileUtils
        ): ChecksumStorage = createKeyChecksumStorage(context, fileUtils)

        /**
         * The signer gets a DownloadKeyProvider with its own checksum store, file storage and
         * decryptor, so no helper instances are shared with KeyHolder or KeyRequestor; only the
         * injected RSACipher, AsymmetricKeyProvider and DeviceGroupProvider are common to them.
         */
        @Provides
        fun providesRpcKeyChallengeSigner(
            context: Context,
            deviceGroupProvider: DeviceGroupProvider,
            asymmetricKeyProvider: AsymmetricKeyProvider,
            rsaCipher: RSACipher,
            fileUtils: FileUtils,
        ): KeyChallengeSigner {
            // KeyStore.getInstance and Signature.getInstance throw when the platform lacks the
            // pkcs12 type or the SHA256withRSA algorithm, which makes this provider fail at
            // injection time. The KeyStore comes back unloaded and must be loaded before its
            // entries can be read. Because this method is unscoped, each signer gets its own
            // stateful Signature object.
            return RpcKeyChallengeSigner(
                keyProvider =
                    DownloadKeyProvider(
                        deviceGroupProvider = deviceGroupProvider,
                        checksumStorage = createKeyChecksumStorage(context, fileUtils),
                        fileStorage = RPCFileStorage(fileUtils),
                        deobfuscator = Deobfuscator(NoiseFactorCalculator()),
                        decryptor = createE2EEDecryptor(rsaCipher),
                        asymmetricKeyProvider = asymmetricKeyProvider,
                        rsaCipher = rsaCipher,
                        pkcs12KeyStore = KeyStore.getInstance("pkcs12")
                    ),
                signature = Signature.getInstance("SHA256withRSA")
            )
        }

        /**
         * Unscoped: every injection yields a new KeyHolderImpl wrapping a freshly built
         * RPCStorageService.
         */
        @Provides
        fun providesKeyHolder(
            context: Context,
            deviceGroupProvider: DeviceGroupProvider,
            asymmetricKeyProvider: AsymmetricKeyProvider,
            rsaCipher: RSACipher,
            fileUtils: FileUtils,
        ): KeyHolder {
            return KeyHolderImpl(
                deviceGroupProvider = deviceGroupProvider,
                storageService = createStorageService(context, asymmetricKeyProvider, rsaCipher, fileUtils),
            )
        }

        /**
         * User-scoped, so one requestor exists per user scope. It receives the injected KeyHolder
         * and also its own createStorageService result, so the holder and the requestor work
         * through two distinct RPCStorageService instances that share only the injected
         * collaborators and the preferences file name.
         */
        @Provides
        @UserScope
        fun providesDownloadKeyRequestor(
            context: Context,
            deviceGroupProvider: DeviceGroupProvider,
            asymmetricKeyProvider: AsymmetricKeyProvider,
            rsaCipher: RSACipher,
            base64: Base64Wrapper,
            keyHolder: KeyHolder,
            fileUtils: FileUtils,
            ioCoroutineScope: IoCoroutineScope
        ): KeyRequestor {
            // The upload side is nested inline: PublicKeyPayloadBuilder takes the asymmetric key
            // provider, a signature builder, a PEM formatter and the Base64 wrapper, and
            // DownloadService is built around that builder. The injected IoCoroutineScope is
            // passed straight through to the requestor.
            return DownloadKeyRequestor(
                keyHolder,
                deviceGroupProvider,
                DownloadService(
                    PublicKeyPayloadBuilder(
                        asymmetricKeyProvider,
                        E2EEUploadSignatureBuilder(),
                        PEMFormatter(base64),
                        base64
                    )
                ),
                createStorageService(context, asymmetricKeyProvider, rsaCipher, fileUtils),
                ioCoroutineScope,
            )
        }

        /**
         * Registers one converter per command class, eight in all: five target-range commands, the
         * BG display-unit read and the two authentication steps. A command type not added here has
         * no converter registered in this factory. Because the provider is user-scoped, the
         * registrations run once per scope.
         */
        @Provides
        @UserScope
        fun providesRpcCommandDataConverterFactory(): RpcCommandConverterFactory =
            RpcCommandConverterFactory().apply {
                add(ChangeTargetRangeSettings::class, ChangeTargetRangeSettingsCommandConverter())
                add(ReadBgDisplayUnit::class, ReadBgDisplayUnitCommandConverter())
                add(ReadHighTarget::class, ReadHighTargetCommandConverter())
                add(ReadLowTarget::class, ReadLowTargetCommandConverter())
                add(ReadTargetRangeSettings::class, ReadTargetRangeSettingsCommandConverter())
                add(ReadTargetRangeStatus::class, ReadTargetRangeStatusCommandConverter())
                add(AuthenticationRequest::class, AuthenticationRequestCommandConverter())
                add(AuthenticationSignedChallenge::class, AuthenticationSignedChallengeCommandConverter())
            }

        /**
         * Creates the RPC HTTP client through the shared factory with the authorized user
         * configuration unchanged, unlike UserDataExportHttpService, which alters it first. It is
         * user-scoped, so the client is created once per user scope.
         */
        @Provides
        @UserScope
        @JvmName("providesRpcHttpService\$logbook_android_product_logbook_release")
        internal fun providesRpcHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): RpcHttpService {
            return httpServiceFactory.create<RpcHttpService>(authorizedHttpServiceConfiguration)
        }

        /**
         * Every call builds a new KeyChecksumStorage and RPCFileStorage; the only links between
         * these copies are the preferences file returned by configSharedPreferences and the
         * FileUtils passed in.
         */
        private fun createKeyChecksumStorage(context: Context, fileUtils: FileUtils) =
            KeyChecksumStorage(
                sharedPreferences = configSharedPreferences(context),
                fileStorage = RPCFileStorage(fileUtils),
            )

        /**
         * Assembles the RPCStorageService used by both KeyHolder and KeyRequestor: decryptor,
         * SHA-256 digest generator with a NoiseFactorCalculator, RSA cipher, key provider, file
         * storage and checksum storage. Every helper apart from the passed-in collaborators is
         * newly constructed on each call.
         */
        private fun createStorageService(
            context: Context,
            asymmetricKeyProvider: AsymmetricKeyProvider,
            rsaCipher: RSACipher,
            fileUtils: FileUtils,
        ): StorageService {
            return RPCStorageService(
                decryptor = createE2EEDecryptor(rsaCipher),
                rpcDigestGenerator = RPCSHA256DigestGenerator(NoiseFactorCalculator()),
                rsaCipher = rsaCipher,
                asymmetricKeyProvider = asymmetricKeyProvider,
                fileStorage = RPCFileStorage(fileUtils),
                checksumStorage = createKeyChecksumStorage(context, fileUtils),
            )
        }

        /**
         * Shared recipe for the decryptor used by both the download key provider and the storage
         * service. Only the RSACipher is passed in; the packet extractor and padding remover are
         * new on each call.
         */
        private fun createE2EEDecryptor(rsaCipher: RSACipher) =
            E2EEDecryptor(
                extractor = E2EEPacketExtractor(),
                rsaCipher = rsaCipher,
                paddingRemover = PaddingRemover(),
            )

        /**
         * Android returns the same SharedPreferences object for a given name within a process,
         * which lets the separate KeyChecksumStorage instances see one store. MODE_PRIVATE keeps
         * the file readable only by this app's user ID.
         */
        private fun configSharedPreferences(context: Context): SharedPreferences =
            context.getSharedPreferences("PREFS_MELDALIO_CONFIG_HASHES", Context.MODE_PRIVATE)
    }
}

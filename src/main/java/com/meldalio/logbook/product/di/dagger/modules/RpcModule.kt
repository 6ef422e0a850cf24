/*
 * Wires the RPC layer into Dagger: key exchange and storage, challenge signing, device command
 * conversion and the RPC HTTP client. @Binds methods map interfaces to implementations, and the
 * companion @Provides methods build the key-handling objects by hand from private helper
 * factories. Each helper call creates fresh instances, so KeyHolder, KeyRequestor,
 * KeyChallengeSigner and ChecksumStorage each get their own storage objects. What they share is
 * the injected RSACipher, AsymmetricKeyProvider and FileUtils, plus the same SharedPreferences
 * file. Only the KeyRequestor and the command converter factory are @Singleton; every other
 * provider builds a new object graph on each injection.
 */
package com.meldalio.logbook.product.di.dagger.modules

import android.content.Context
import android.content.SharedPreferences
import com.meldalio.async.coroutine.IoCoroutineScope
import com.meldalio.buildconfig.BuildType
import com.meldalio.logbook.common.appservice.AppService
import com.meldalio.logbook.common.crypto.AsymmetricKeyProvider
import com.meldalio.logbook.common.crypto.RSACipher
import com.meldalio.logbook.common.crypto.android.Base64Wrapper
import com.meldalio.logbook.common.crypto.android.PEMFormatter
import com.meldalio.logbook.common.io.android.FileUtils
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.network.factory.NoConnectivityCallAdapterFactory
import com.meldalio.logbook.common.network.factory.json.createConverterFactory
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
import com.meldalio.logbook.common.rpc.download.RequestRpcKeyAppService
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
import com.meldalio.logbook.feature.appstatus.DefaultRPCStatus
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.security.KeyStore
import java.security.Signature
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
interface RpcModule {

    @Binds
    @IntoSet
    fun bindRequestRpcKeyAppService(service: RequestRpcKeyAppService): AppService

    @Binds
    fun bindsRPCStatus(rpcStatus: DefaultRPCStatus): RPCStatus

    @Binds
    fun bindsRPC(rpc: DefaultRPC): RPC

    @Binds
    fun bindsDeviceOperationHolder(
        deviceOperationHolder: DefaultDeviceOperationHolder
    ): DeviceOperationHolder

    /**
     * Callers asking for PublicKeyStorage receive PublicKeyUploadService.
     */
    @Binds
    fun bindsPublicKeyStorage(service: PublicKeyUploadService): PublicKeyStorage

    @Binds
    fun bindsDeviceConfigDownloadService(
        service: DefaultDeviceConfigDownloadService
    ): DeviceConfigDownloadService

    @Binds
    fun bindsDeviceGroupProvider(provider: RPCDeviceGroupProvider): DeviceGroupProvider

    @Binds
    fun bindsAuthenticator(
        authenticator: RpcAuthenticator
    ): Authenticator

    companion object {
        /**
         * Unscoped, so every injection site gets a new KeyHolderImpl with its own
         * RPCStorageService; any in-memory state is per instance.
         */
        @Provides
        fun providesKeyHolder(
            context: Context,
            deviceGroupProvider: DeviceGroupProvider,
            asymmetricKeyProvider: AsymmetricKeyProvider,
            rsaCipher: RSACipher,
            fileUtils: FileUtils
        ): KeyHolder {
            return KeyHolderImpl(
                deviceGroupProvider = deviceGroupProvider,
                storageService = createStorageService(context, asymmetricKeyProvider, rsaCipher, fileUtils)
            )
        }

        @Provides
        @Singleton
        fun providesDownloadKeyRequestor(
            context: Context,
            deviceGroupProvider: DeviceGroupProvider,
            asymmetricKeyProvider: AsymmetricKeyProvider,
            rsaCipher: RSACipher,
            base64: Base64Wrapper,
            keyHolder: KeyHolder,
            fileUtils: FileUtils,
            ioCoroutineScope: IoCoroutineScope,
        ): KeyRequestor {
            // E2EEUploadSignatureBuilder is passed positionally between named arguments, so it
            // must stay in PublicKeyPayloadBuilder's second parameter slot.
            return DownloadKeyRequestor(
                keyHolder = keyHolder,
                deviceGroupProvider = deviceGroupProvider,
                downloadService = DownloadService(
                    PublicKeyPayloadBuilder(
                        keyProvider = asymmetricKeyProvider,
                        E2EEUploadSignatureBuilder(),
                        pemFormatter = PEMFormatter(base64),
                        base64 = base64
                    )
                ),
                storageService = createStorageService(context, asymmetricKeyProvider, rsaCipher, fileUtils),
                ioCoroutineScope = ioCoroutineScope
            )
        }

        /**
         * Unscoped, so each signer gets its own Signature object; Signature instances are
         * stateful, so one per signer keeps signing sessions from sharing state.
         */
        @Provides
        fun providesRpcKeyChallengeSigner(
            context: Context,
            deviceGroupProvider: DeviceGroupProvider,
            asymmetricKeyProvider: AsymmetricKeyProvider,
            rsaCipher: RSACipher,
            fileUtils: FileUtils
        ): KeyChallengeSigner {
            // The checksum storage wraps its own RPCFileStorage, separate from the storage
            // instance created on the next line.
            val checksumStorage = createKeyChecksumStorage(context, fileUtils)
            val storage = RPCFileStorage(fileUtils)
            return RpcKeyChallengeSigner(
                storage = DownloadKeyProvider(
                    deviceGroupProvider = deviceGroupProvider,
                    checksumStorage = checksumStorage,
                    storage = storage,
                    deobfuscator = Deobfuscator(NoiseFactorCalculator()),
                    e2EEDecryptor = createE2EEDecryptor(rsaCipher),
                    asymmetricKeyProvider = asymmetricKeyProvider,
                    rsaCipher = rsaCipher,
                    keyStore = KeyStore.getInstance("pkcs12")
                ),
                signature = Signature.getInstance("SHA256withRSA")
            )
        }

        /**
         * Unscoped, so each call builds a new KeyChecksumStorage. Android hands out the same
         * SharedPreferences object per name within a process, so all instances see the same stored
         * values.
         */
        @Provides
        fun provideChecksumStorage(
            context: Context,
            fileUtils: FileUtils
        ): ChecksumStorage {
            return createKeyChecksumStorage(context, fileUtils)
        }

        /**
         * MODE_PRIVATE limits the file to this app. Renaming the file would orphan any values
         * already stored under the old name.
         */
        private fun configSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("PREFS_MELDALIO_CONFIG_HASHES", Context.MODE_PRIVATE)
        }

        /**
         * Arguments are positional: packet extractor, cipher, padding remover. Every call creates
         * a new decryptor around the shared rsaCipher.
         */
        private fun createE2EEDecryptor(rsaCipher: RSACipher): E2EEDecryptor {
            return E2EEDecryptor(E2EEPacketExtractor(), rsaCipher, PaddingRemover())
        }

        private fun createKeyChecksumStorage(context: Context, fileUtils: FileUtils) =
            KeyChecksumStorage(configSharedPreferences(context), RPCFileStorage(fileUtils))

        /**
         * Builds a complete storage chain per call. The same rsaCipher serves both as the
         * decryptor's cipher and as keyChallengeBuilder.
         */
        private fun createStorageService(
            context: Context,
            asymmetricKeyProvider: AsymmetricKeyProvider,
            rsaCipher: RSACipher,
            fileUtils: FileUtils
        ): StorageService {
            return RPCStorageService(
                e2EEDecryptor = createE2EEDecryptor(rsaCipher),
                sHA256DigestGenerator = RPCSHA256DigestGenerator(NoiseFactorCalculator()),
                keyChallengeBuilder = rsaCipher,
                keyProvider = asymmetricKeyProvider,
                storage = RPCFileStorage(fileUtils),
                checksumStorage = createKeyChecksumStorage(context, fileUtils),
            )
        }

        /**
         * Built once per component. Each command type is registered under its KClass, so a new
         * command type needs its converter added here alongside the others.
         */
        @Singleton
        @Provides
        fun providesRpcCommandDataConverterFactory(): RpcCommandConverterFactory {
            return RpcCommandConverterFactory().apply {
                add(ChangeTargetRangeSettings::class, ChangeTargetRangeSettingsCommandConverter())
                add(ReadBgDisplayUnit::class, ReadBgDisplayUnitCommandConverter())
                add(ReadHighTarget::class, ReadHighTargetCommandConverter())
                add(ReadLowTarget::class, ReadLowTargetCommandConverter())
                add(ReadTargetRangeSettings::class, ReadTargetRangeSettingsCommandConverter())
                add(ReadTargetRangeStatus::class, ReadTargetRangeStatusCommandConverter())
                add(AuthenticationRequest::class, AuthenticationRequestCommandConverter())
                add(AuthenticationSignedChallenge::class, AuthenticationSignedChallengeCommandConverter())
            }
        }

        /**
         * Unscoped, so every injection creates a new OkHttpClient and Retrofit proxy. newBuilder()
         * on the shared client keeps sharing its connection pool and dispatcher.
         */
        @Provides
        internal fun providesRpcHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceConfiguration,
            httpServiceFactory: HttpServiceFactory
        ): RpcHttpService {
            // run makes the configuration the receiver, so httpServiceAuthenticator, interceptors,
            // followHttpRedirects and enableCaching below are read from it.
            val okHttpClient: OkHttpClient = authorizedHttpServiceConfiguration.run {
                val sharedOkHttpClient = httpServiceFactory.sharedOkHttpClient()
                val builder = sharedOkHttpClient.newBuilder()
                .apply {
                    // These timeouts override whatever the shared client was configured with, for
                    // this client only.
                    readTimeout(60, TimeUnit.SECONDS)
                    connectTimeout(60, TimeUnit.SECONDS)

                    // When the configuration has no authenticator, the one inherited from the
                    // shared client stays in place.
                    httpServiceAuthenticator?.let { authenticator(it) }

                    // newBuilder() already carries the shared client's interceptors, so these are
                    // appended after them; application interceptors run in insertion order.
                    interceptors.forEach { addInterceptor(it) }

                    // Non-release builds add the logging interceptor last, so it sees each request
                    // after every earlier interceptor has modified it.
                    if (httpServiceFactory.buildConfig.buildType != BuildType.RELEASE) {
                        addInterceptor(
                            httpServiceFactory.monitoringHttpLoggingInterceptorProvider.provide()
                        )
                    }

                    followRedirects(followHttpRedirects)

                    // Without caching, the client keeps whatever cache setting it inherited from
                    // the shared client.
                    if (enableCaching) {
                        cache(httpServiceFactory.httpCache)
                    }
                }
                builder.build()
            }

            // Retrofit tries converter factories in the order added, so scalar types such as
            // String are handled before the JSON converter is consulted.
            val retrofit = Retrofit.Builder().run {
                baseUrl(httpServiceFactory.baseUrlPlaceholder)
                addConverterFactory(ScalarsConverterFactory.create())
                addConverterFactory(createConverterFactory(authorizedHttpServiceConfiguration.jsonHttpServiceConfiguration))
                addCallAdapterFactory(NoConnectivityCallAdapterFactory())
                client(okHttpClient)
                build()
            }
            return retrofit.create(RpcHttpService::class.java)
        }
    }
}

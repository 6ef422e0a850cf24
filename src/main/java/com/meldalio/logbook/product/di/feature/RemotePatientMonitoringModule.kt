/*
 * Wires the remote patient monitoring feature into dependency injection. Abstract functions bind
 * implementations to the interfaces callers request, and five of them expose a type as
 * UserService; the companion constructs objects directly. Data moves from the HTTP service into
 * the notes and comment services, which also take an ExternalIdsRepository. From there it reaches
 * repositories that combine those services with DAOs taken from one
 * RemotePatientMonitoringDatabase. The database, both HTTP services and three repositories carry
 * @UserScope, while the notes and comment services and the clear use case do not.
 */
package com.meldalio.logbook.product.di.feature

import android.content.Context
import javax.inject.Named
import com.meldalio.async.coroutine.DispatcherProvider
import com.meldalio.logbook.common.appservice.UserService
import com.meldalio.logbook.common.externalids.repository.ExternalIdsRepository
import com.meldalio.logbook.common.externalids.storage.ExternalIdsStorage
import com.meldalio.logbook.common.logout.UnsynchronizedRPMDataStateProvider
import com.meldalio.logbook.common.network.factory.AuthorizedHttpServiceUserConfiguration
import com.meldalio.logbook.common.network.factory.HttpServiceFactory
import com.meldalio.logbook.common.user.userscope.di.UserScope
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.FakeRemotePatientMonitoringHttpService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.retrofit.RemotePatientMonitoringHttpService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentServiceBridge
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentServiceImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesService
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringNotesServiceImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringCommentDraftRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringCommentDraftRepositoryImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepositoryBridge
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepositoryImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNotesRepositoryImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringStorageRepository
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringStorageRepositoryImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentStateProvider
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentStateProviderImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.RemotePatientMonitoringDatabase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.database.getOrCreateDatabase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorage
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.storage.preferences.EmergencyFlagSecureStorageImpl
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.ClearRemotePatientMonitoringDataUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.HasUnsyncedRPMDataUseCase
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCaseBridge
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RemotePatientMonitoringPeriodicSyncUserService
import com.meldalio.logbook.feature.more.ObserveMoreRemotePatientMonitoringInfoUseCase
import com.meldalio.logbook.integration.more.DefaultObserveMoreRemotePatientMonitoringInfoUseCase

/**
 * Each abstract function takes an implementation and returns the interface it is exposed as;
 * functions with bodies live in the companion.
 */
internal interface RemotePatientMonitoringModule {

    /**
     * The first of five bindings in this interface that return UserService, each from a different
     * implementation type.
     */
    public fun bindRemotePatientMonitoringCommentServiceBridge(
        impl: RemotePatientMonitoringCommentServiceBridge,
    ): UserService

    public fun bindsObserveMoreRpmInfoUseCase(
        useCase: DefaultObserveMoreRemotePatientMonitoringInfoUseCase,
    ): ObserveMoreRemotePatientMonitoringInfoUseCase

    public fun bindsRemotePatientMonitoringNoteDetailRepositoryBridge(
        impl: RemotePatientMonitoringNoteDetailRepositoryBridge,
    ): UserService

    public fun bindsRefreshAllRemotePatientMonitoringDataUseCaseBridge(
        impl: RefreshAllRemotePatientMonitoringDataUseCaseBridge,
    ): UserService

    public fun bindsRemotePatientMonitoringPeriodicSyncUserService(
        service: RemotePatientMonitoringPeriodicSyncUserService,
    ): UserService

    /**
     * RpmContentStateProviderImpl is bound twice, here as UserService and below as
     * RpmContentStateProvider, so both interfaces are satisfied by the same class.
     */
    public fun bindsRpmContentStateProviderUserService(
        impl: RpmContentStateProviderImpl,
    ): UserService

    public fun bindsRpmContentStateProvider(impl: RpmContentStateProviderImpl): RpmContentStateProvider

    /**
     * Exposes the unsynced-data use case through an interface from the common logout package, so
     * that package can ask about unsynchronized RPM data without referring to this feature's
     * types.
     */
    public fun bindsUnsynchronizedRPMDataStateProvider(impl: HasUnsyncedRPMDataUseCase): UnsynchronizedRPMDataStateProvider

    public fun bindsStorageRepository(
        remotePatientMonitoringStorageRepositoryImpl: RemotePatientMonitoringStorageRepositoryImpl,
    ): RemotePatientMonitoringStorageRepository

    /**
     * Despite its name, this is an abstract binding like the others; the interface it exposes is
     * what the clear use case below receives.
     */
    public fun provideEmergencyFlagSecureStorage(emergencyFlagSecureStorageImpl: EmergencyFlagSecureStorageImpl): EmergencyFlagSecureStorage

    public companion object {

        /**
         * Unlike the intro clients, this one is built from the authorized per-user configuration.
         * The notes and comment services below take the unqualified
         * RemotePatientMonitoringHttpService, which is the type this function returns.
         */
        @UserScope
        public fun providesRemotePatientMonitoringHttpService(
            authorizedHttpServiceConfiguration: AuthorizedHttpServiceUserConfiguration,
            httpServiceFactory: HttpServiceFactory,
        ): RemotePatientMonitoringHttpService {
            return httpServiceFactory.create<RemotePatientMonitoringHttpService>(authorizedHttpServiceConfiguration)
        }

        private const val REAL_DATA_SOURCE_NAME = "RealDataSource"

        private const val FAKE_DATA_SOURCE_NAME = "FakeDataSource"

        /**
         * Has the same return type as the real provider, but is qualified by name, so the
         * unqualified RemotePatientMonitoringHttpService comes from the real provider. It needs no
         * network configuration or factory.
         */
        @UserScope
        @Named(FAKE_DATA_SOURCE_NAME)
        public fun providesFakeRemotePatientMonitoringHttpService(): RemotePatientMonitoringHttpService {
            // Constructed directly with no arguments, so it needs neither the authorized
            // configuration nor the factory.
            return FakeRemotePatientMonitoringHttpService()
        }

        /**
         * Has no scope annotation; it pairs the unqualified HTTP service with the external-ID
         * repository, and both notes repositories consume the result.
         */
        public fun providesRemotePatientMonitoringNotesService(
            httpService: RemotePatientMonitoringHttpService,
            externalIdsRepository: ExternalIdsRepository,
        ): RemotePatientMonitoringNotesService =
            RemotePatientMonitoringNotesServiceImpl(
                httpService = httpService,
                externalIdsRepository = externalIdsRepository,
            )

        /**
         * Follows the same construction as the notes service, with the same two inputs, but is
         * returned as the separate comment service interface.
         */
        public fun providesRemotePatientMonitoringCommentService(
            httpService: RemotePatientMonitoringHttpService,
            externalIdsRepository: ExternalIdsRepository,
        ): RemotePatientMonitoringCommentService =
            RemotePatientMonitoringCommentServiceImpl(
                httpService = httpService,
                externalIdsRepository = externalIdsRepository,
            )

        /**
         * Takes only the comment-draft DAO and the dispatcher provider, so this repository has no
         * network dependency.
         */
        @UserScope
        public fun providesRemotePatientMonitoringCommentDraftRepository(
            database: RemotePatientMonitoringDatabase,
            dispatcherProvider: DispatcherProvider,
        ): RemotePatientMonitoringCommentDraftRepository =
            RemotePatientMonitoringCommentDraftRepositoryImpl(
                database.commentDraftDao(),
                dispatcherProvider,
            )

        /**
         * Every repository and the clear use case in this module take their DAOs from the database
         * value this function returns.
         */
        @UserScope
        public fun providesRemotePatientMonitoringDatabase(
            context: Context,
        ): RemotePatientMonitoringDatabase = getOrCreateDatabase(context)

        /**
         * Receives the note DAO but not the comment or draft DAOs, together with the external-ID
         * storage and the emergency-flag storage bound above.
         */
        public fun providesClearRemotePatientMonitoringDataUseCase(
            database: RemotePatientMonitoringDatabase,
            externalIdsStorage: ExternalIdsStorage,
            dispatcherProvider: DispatcherProvider,
            emergencyFlagSecureStorage: EmergencyFlagSecureStorage,
        ): ClearRemotePatientMonitoringDataUseCase =
            ClearRemotePatientMonitoringDataUseCase(
                database.noteDao(),
                externalIdsStorage,
                dispatcherProvider,
                emergencyFlagSecureStorage,
            )

        /**
         * Combines the note and comment DAOs (commendDao, named as it is declared) with the
         * network notes service.
         */
        @UserScope
        public fun providesRemotePatientMonitoringNotesRepository(
            database: RemotePatientMonitoringDatabase,
            notesService: RemotePatientMonitoringNotesService,
        ): RemotePatientMonitoringNotesRepository =
            RemotePatientMonitoringNotesRepositoryImpl(
                database.noteDao(),
                database.commendDao(),
                notesService,
            )

        /**
         * Compared with the notes repository, this one also takes the comment-draft DAO, and it
         * shares the same notes service and database.
         */
        @UserScope
        public fun providesRemotePatientMonitoringNoteDetailRepository(
            database: RemotePatientMonitoringDatabase,
            notesService: RemotePatientMonitoringNotesService,
        ): RemotePatientMonitoringNoteDetailRepository =
            RemotePatientMonitoringNoteDetailRepositoryImpl(
                database.noteDao(),
                database.commendDao(),
                database.commentDraftDao(),
                notesService,
            )
    }
}

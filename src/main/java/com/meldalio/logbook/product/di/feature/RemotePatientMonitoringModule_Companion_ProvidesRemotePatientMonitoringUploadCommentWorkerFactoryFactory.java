/*
 * Supplies a RemotePatientMonitoringUploadCommentWorkerFactory to Dagger from five dependency
 * providers: a data-refresh use case, a comment service, a note-detail repository, a dispatcher
 * provider and a user-session provider. It holds no module object, because construction goes
 * through the RemotePatientMonitoringModule.Companion object. Each get() resolves all five
 * providers in a fixed order and hands the values to the static
 * providesRemotePatientMonitoringUploadCommentWorkerFactory, which forwards them to the companion
 * and refuses a null result. The static create only wraps the five providers in a new factory
 * instance.
 */
package com.meldalio.logbook.product.di.feature;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.network.service.RemotePatientMonitoringCommentService;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.repository.RemotePatientMonitoringNoteDetailRepository;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RefreshAllRemotePatientMonitoringDataUseCase;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.workmanager.RemotePatientMonitoringUploadCommentWorkerFactory;

public final class RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringUploadCommentWorkerFactoryFactory implements Factory<RemotePatientMonitoringUploadCommentWorkerFactory> {
    /**
     * Providers are stored rather than resolved values, so each get() obtains its dependencies at
     * call time under whatever scoping each provider applies.
     */
    private final Provider<RefreshAllRemotePatientMonitoringDataUseCase> refreshAllDataUseCaseProvider;
    private final Provider<RemotePatientMonitoringCommentService> remotePatientMonitoringCommentServiceProvider;
    private final Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<UserSessionProvider> userSessionProvider;

    public RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringUploadCommentWorkerFactoryFactory(
        Provider<RefreshAllRemotePatientMonitoringDataUseCase> refreshAllDataUseCaseProvider,
        Provider<RemotePatientMonitoringCommentService> remotePatientMonitoringCommentServiceProvider,
        Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider,
        Provider<DispatcherProvider> dispatcherProvider,
        Provider<UserSessionProvider> userSessionProvider
    ) {
        this.refreshAllDataUseCaseProvider = refreshAllDataUseCaseProvider;
        this.remotePatientMonitoringCommentServiceProvider = remotePatientMonitoringCommentServiceProvider;
        this.remotePatientMonitoringNoteDetailRepositoryProvider = remotePatientMonitoringNoteDetailRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.userSessionProvider = userSessionProvider;
    }

    @Override
    public RemotePatientMonitoringUploadCommentWorkerFactory get() {
        // Java evaluates the arguments left to right, so the refresh use case is resolved first
        // and the user-session provider last. If any provider throws, the call stops before the
        // companion method runs.
        return providesRemotePatientMonitoringUploadCommentWorkerFactory(this.refreshAllDataUseCaseProvider.get(), this.remotePatientMonitoringCommentServiceProvider.get(), this.remotePatientMonitoringNoteDetailRepositoryProvider.get(), this.dispatcherProvider.get(), this.userSessionProvider.get());
    }

    /**
     * Only constructs the factory and resolves no providers until get(), so it is cheap to call
     * while the graph is being wired.
     */
    public static RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringUploadCommentWorkerFactoryFactory create(Provider<RefreshAllRemotePatientMonitoringDataUseCase> refreshAllDataUseCaseProvider, Provider<RemotePatientMonitoringCommentService> remotePatientMonitoringCommentServiceProvider, Provider<RemotePatientMonitoringNoteDetailRepository> remotePatientMonitoringNoteDetailRepositoryProvider, Provider<DispatcherProvider> dispatcherProvider, Provider<UserSessionProvider> userSessionProvider) {
        return new RemotePatientMonitoringModule_Companion_ProvidesRemotePatientMonitoringUploadCommentWorkerFactoryFactory(refreshAllDataUseCaseProvider, remotePatientMonitoringCommentServiceProvider, remotePatientMonitoringNoteDetailRepositoryProvider, dispatcherProvider, userSessionProvider);
    }

    public static RemotePatientMonitoringUploadCommentWorkerFactory providesRemotePatientMonitoringUploadCommentWorkerFactory(RefreshAllRemotePatientMonitoringDataUseCase refreshAllRemotePatientMonitoringDataUseCase, RemotePatientMonitoringCommentService remotePatientMonitoringCommentService, RemotePatientMonitoringNoteDetailRepository remotePatientMonitoringNoteDetailRepository, DispatcherProvider dispatcherProvider, UserSessionProvider userSessionProvider) {
        // Arguments pass through unchanged and in the same order as this method's parameters.
        RemotePatientMonitoringUploadCommentWorkerFactory factory = RemotePatientMonitoringModule.Companion.providesRemotePatientMonitoringUploadCommentWorkerFactory(refreshAllRemotePatientMonitoringDataUseCase, remotePatientMonitoringCommentService, remotePatientMonitoringNoteDetailRepository, dispatcherProvider, userSessionProvider);
        // Throws if the companion returns null, so a worker factory obtained here is never null.
        Preconditions.checkNotNullFromProvides(factory);
        return factory;
    }
}

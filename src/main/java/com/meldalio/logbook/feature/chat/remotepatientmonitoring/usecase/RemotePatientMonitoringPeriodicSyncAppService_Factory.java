/*
 * Builds RemotePatientMonitoringPeriodicSyncAppService objects for dependency injection from
 * providers of five collaborators: an app activation observer, a coroutine dispatcher provider,
 * the use case that refreshes all remote patient monitoring data, the RPM enabled check and the
 * user session provider. create and the constructor store the providers. get resolves them and
 * forwards the values to newInstance, which calls the service constructor.
 */
package com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

public final class RemotePatientMonitoringPeriodicSyncAppService_Factory implements Factory<RemotePatientMonitoringPeriodicSyncAppService> {
    private final Provider<AppActivationObserver> appActivationObserverProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;
    private final Provider<RefreshAllRemotePatientMonitoringDataUseCase> refreshAllRemotePatientMonitoringDataProvider;
    private final Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider;
    private final Provider<UserSessionProvider> userSessionProvider;

    @Override
    public RemotePatientMonitoringPeriodicSyncAppService get() {
        // Providers are read in the same order as the constructor parameters, and each call
        // produces a new service. How the dependencies themselves are shared is up to their
        // bindings.
        return newInstance(this.appActivationObserverProvider.get(), this.dispatcherProvider.get(), this.refreshAllRemotePatientMonitoringDataProvider.get(), this.rpmEnabledUseCaseProvider.get(), this.userSessionProvider.get());
    }

    public RemotePatientMonitoringPeriodicSyncAppService_Factory(Provider<AppActivationObserver> provider, Provider<DispatcherProvider> provider2, Provider<RefreshAllRemotePatientMonitoringDataUseCase> provider3, Provider<RPMEnabledUseCase> provider4, Provider<UserSessionProvider> provider5) {
        this.appActivationObserverProvider = provider;
        this.dispatcherProvider = provider2;
        this.refreshAllRemotePatientMonitoringDataProvider = provider3;
        this.rpmEnabledUseCaseProvider = provider4;
        this.userSessionProvider = provider5;
    }

    public static RemotePatientMonitoringPeriodicSyncAppService_Factory create(Provider<AppActivationObserver> provider, Provider<DispatcherProvider> provider2, Provider<RefreshAllRemotePatientMonitoringDataUseCase> provider3, Provider<RPMEnabledUseCase> provider4, Provider<UserSessionProvider> provider5) {
        return new RemotePatientMonitoringPeriodicSyncAppService_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * newInstance does not use the providers at all and takes ready-made dependencies. Its
     * arguments are positional and must follow this order: observer, dispatcher provider, refresh
     * use case, RPM check, session provider.
     */
    public static RemotePatientMonitoringPeriodicSyncAppService newInstance(AppActivationObserver appActivationObserver, DispatcherProvider dispatcherProvider, RefreshAllRemotePatientMonitoringDataUseCase refreshAllRemotePatientMonitoringDataUseCase, RPMEnabledUseCase rPMEnabledUseCase, UserSessionProvider userSessionProvider) {
        return new RemotePatientMonitoringPeriodicSyncAppService(appActivationObserver, dispatcherProvider, refreshAllRemotePatientMonitoringDataUseCase, rPMEnabledUseCase, userSessionProvider);
    }
}

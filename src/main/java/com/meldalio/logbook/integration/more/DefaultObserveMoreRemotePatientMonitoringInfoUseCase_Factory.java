/*
 * Builds DefaultObserveMoreRemotePatientMonitoringInfoUseCase objects for Dagger. The factory
 * holds one Provider for each constructor dependency. On each get() it resolves both providers and
 * hands the results to newInstance, which calls the constructor. Because the constructor is
 * private, create is the only way to obtain a factory.
 */
package com.meldalio.logbook.integration.more;

import com.meldalio.logbook.feature.chat.remotepatientmonitoring.rpmcontentstate.RpmContentStateProvider;
import com.meldalio.logbook.feature.chat.remotepatientmonitoring.usecase.RPMEnabledUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory implements Factory<DefaultObserveMoreRemotePatientMonitoringInfoUseCase> {
    private final Provider<RpmContentStateProvider> rpmContentStateProvider;
    private final Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider;

    private DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory(Provider<RpmContentStateProvider> rpmContentStateProvider, Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider) {
        this.rpmContentStateProvider = rpmContentStateProvider;
        this.rpmEnabledUseCaseProvider = rpmEnabledUseCaseProvider;
    }

    public static DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory create(Provider<RpmContentStateProvider> rpmContentStateProvider, Provider<RPMEnabledUseCase> rpmEnabledUseCaseProvider) {
        return new DefaultObserveMoreRemotePatientMonitoringInfoUseCase_Factory(rpmContentStateProvider, rpmEnabledUseCaseProvider);
    }

    public static DefaultObserveMoreRemotePatientMonitoringInfoUseCase newInstance(RpmContentStateProvider rpmContentStateProvider, RPMEnabledUseCase rPMEnabledUseCase) {
        return new DefaultObserveMoreRemotePatientMonitoringInfoUseCase(rpmContentStateProvider, rPMEnabledUseCase);
    }

    @Override
    public DefaultObserveMoreRemotePatientMonitoringInfoUseCase get() {
        // A new use case is constructed on every call. The content-state provider is resolved
        // before the enabled-use-case provider, which matches the constructor's parameter order.
        return newInstance(this.rpmContentStateProvider.get(), this.rpmEnabledUseCaseProvider.get());
    }
}

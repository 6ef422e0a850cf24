/*
 * Builds ConfidenceEndCoordinator instances for dependency injection. create captures three
 * providers once, and every get call pulls a value from each of them, in navigator, onboarding
 * check, connection store order, and passes them to newInstance, which calls the coordinator
 * constructor directly.
 */
package com.meldalio.logbook.feature.cgm.rocheconfidence.connectionflow.success;

import com.meldalio.logbook.common.connectionflow.shared.store.SuccessfulConnectionStore;
import com.meldalio.logbook.common.crossmodulenavigation.MainNavigator;
import com.meldalio.logbook.feature.cgm.generic.integration.usecases.ShouldShowPrimaryAlarmsOnboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfidenceEndCoordinator_Factory implements Factory {
    /**
     * The providers are read only inside get, so no dependency is resolved until an instance is
     * requested.
     */
    private final Provider<MainNavigator> mainNavigatorProvider;
    private final Provider<ShouldShowPrimaryAlarmsOnboarding> shouldShowPrimaryAlarmsOnboardingProvider;
    private final Provider<SuccessfulConnectionStore> successfulConnectionStoreProvider;

    private ConfidenceEndCoordinator_Factory(Provider<MainNavigator> mainNavigatorProvider, Provider<ShouldShowPrimaryAlarmsOnboarding> shouldShowPrimaryAlarmsOnboardingProvider, Provider<SuccessfulConnectionStore> successfulConnectionStoreProvider) {
        this.mainNavigatorProvider = mainNavigatorProvider;
        this.shouldShowPrimaryAlarmsOnboardingProvider = shouldShowPrimaryAlarmsOnboardingProvider;
        this.successfulConnectionStoreProvider = successfulConnectionStoreProvider;
    }

    /**
     * The constructor is private, so this is the only way to obtain the factory; argument order
     * must match the coordinator's dependency order.
     */
    public static ConfidenceEndCoordinator_Factory create(Provider<MainNavigator> mainNavigatorProvider, Provider<ShouldShowPrimaryAlarmsOnboarding> shouldShowPrimaryAlarmsOnboardingProvider, Provider<SuccessfulConnectionStore> successfulConnectionStoreProvider) {
        return new ConfidenceEndCoordinator_Factory(mainNavigatorProvider, shouldShowPrimaryAlarmsOnboardingProvider, successfulConnectionStoreProvider);
    }

    /**
     * Usable without providers when the dependencies are already at hand; it always calls new, so
     * each call yields a distinct coordinator.
     */
    public static ConfidenceEndCoordinator newInstance(MainNavigator mainNavigator, ShouldShowPrimaryAlarmsOnboarding shouldShowPrimaryAlarmsOnboarding, SuccessfulConnectionStore successfulConnectionStore) {
        return new ConfidenceEndCoordinator(mainNavigator, shouldShowPrimaryAlarmsOnboarding, successfulConnectionStore);
    }

    @Override
    public ConfidenceEndCoordinator get() {
        return newInstance(this.mainNavigatorProvider.get(), this.shouldShowPrimaryAlarmsOnboardingProvider.get(), this.successfulConnectionStoreProvider.get());
    }
}

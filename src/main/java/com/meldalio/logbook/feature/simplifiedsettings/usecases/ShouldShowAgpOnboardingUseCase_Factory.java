package com.meldalio.logbook.feature.simplifiedsettings.usecases;

import provider.InstanceProvider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import factory.InjectionFactory;

/**
 * Nothing is resolved until get(), and each call builds a new ShouldShowAgpOnboardingUseCase from
 * the three providers.
 */
public final class ShouldShowAgpOnboardingUseCase_Factory implements InjectionFactory {
    private final InstanceProvider agpOnboardingStoreProvider;
    private final InstanceProvider appActivationObserverProvider;
    private final InstanceProvider userSessionProvider;

    public ShouldShowAgpOnboardingUseCase_Factory(InstanceProvider agpOnboardingStoreProvider, InstanceProvider appActivationObserverProvider, InstanceProvider userSessionProvider) {
        this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Every parameter is an InstanceProvider, so a swapped argument compiles. It surfaces only as
     * a ClassCastException when get() casts the provided value.
     */
    public static ShouldShowAgpOnboardingUseCase_Factory create(InstanceProvider agpOnboardingStoreProvider, InstanceProvider appActivationObserverProvider, InstanceProvider userSessionProvider) {
        return new ShouldShowAgpOnboardingUseCase_Factory(agpOnboardingStoreProvider, appActivationObserverProvider, userSessionProvider);
    }

    public static ShouldShowAgpOnboardingUseCase newInstance(AgpOnboardingStore agpOnboardingStore, AppActivationObserver appActivationObserver, UserSessionProvider userSessionProvider) {
        return new ShouldShowAgpOnboardingUseCase(agpOnboardingStore, appActivationObserver, userSessionProvider);
    }

    @Override
    public ShouldShowAgpOnboardingUseCase get() {
        // Providers are read in constructor order: store, observer, session.
        return newInstance((AgpOnboardingStore) this.agpOnboardingStoreProvider.get(), (AppActivationObserver) this.appActivationObserverProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}

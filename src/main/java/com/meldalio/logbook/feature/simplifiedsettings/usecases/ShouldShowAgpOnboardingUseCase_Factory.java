/*
 * Builds ShouldShowAgpOnboardingUseCase objects for Dagger from three stored Providers. create()
 * only wraps the constructor. Each get() fetches the onboarding store, the app activation observer
 * and the user session, in that order. It casts each value and passes the three to newInstance(),
 * returning a new use case on every call.
 */
package com.meldalio.logbook.feature.simplifiedsettings.usecases;

import dagger.internal.Provider;

import com.meldalio.appobservation.AppActivationObserver;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

public final class ShouldShowAgpOnboardingUseCase_Factory implements Factory {
    /**
     * These are raw Providers, so the type of each value is enforced only by the matching cast in
     * get().
     */
    private final Provider agpOnboardingStoreProvider;
    private final Provider appActivationObserverProvider;
    private final Provider userSessionProvider;

    public ShouldShowAgpOnboardingUseCase_Factory(Provider agpOnboardingStoreProvider, Provider appActivationObserverProvider, Provider userSessionProvider) {
        this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
        this.appActivationObserverProvider = appActivationObserverProvider;
        this.userSessionProvider = userSessionProvider;
    }

    /**
     * Every parameter is an Provider, so a swapped argument compiles. It surfaces only as
     * a ClassCastException when get() casts the provided value.
     */
    public static ShouldShowAgpOnboardingUseCase_Factory create(Provider agpOnboardingStoreProvider, Provider appActivationObserverProvider, Provider userSessionProvider) {
        return new ShouldShowAgpOnboardingUseCase_Factory(agpOnboardingStoreProvider, appActivationObserverProvider, userSessionProvider);
    }

    /**
     * This is the only place in this class that calls the use case's constructor. get() and direct
     * callers with ready objects both go through it.
     */
    public static ShouldShowAgpOnboardingUseCase newInstance(AgpOnboardingStore agpOnboardingStore, AppActivationObserver appActivationObserver, UserSessionProvider userSessionProvider) {
        return new ShouldShowAgpOnboardingUseCase(agpOnboardingStore, appActivationObserver, userSessionProvider);
    }

    @Override
    public ShouldShowAgpOnboardingUseCase get() {
        // The casts run left to right. If one fails, the remaining Providers are not queried.
        return newInstance((AgpOnboardingStore) this.agpOnboardingStoreProvider.get(), (AppActivationObserver) this.appActivationObserverProvider.get(), (UserSessionProvider) this.userSessionProvider.get());
    }
}

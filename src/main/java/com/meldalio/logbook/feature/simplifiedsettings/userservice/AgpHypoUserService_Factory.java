/*
 * Builds AgpHypoUserService objects for Dagger from two stored Providers. Each get() fetches the
 * onboarding store first and the hypo-change use case second. It casts both and returns a new
 * service through newInstance().
 */
package com.meldalio.logbook.feature.simplifiedsettings.userservice;

import dagger.internal.Provider;

import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.agpcolors.onboarding.IsHypoChangedUseCase;

import dagger.internal.Factory;

public final class AgpHypoUserService_Factory implements Factory {
    private final Provider agpOnboardingStoreProvider;
    private final Provider isHypoChangedProvider;

    public AgpHypoUserService_Factory(Provider agpOnboardingStoreProvider, Provider isHypoChangedProvider) {
        this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
        this.isHypoChangedProvider = isHypoChangedProvider;
    }

    /**
     * The store provider comes first. Both parameters are Provider, so swapping them
     * compiles and fails only in get(), as a ClassCastException.
     */
    public static AgpHypoUserService_Factory create(Provider agpOnboardingStoreProvider, Provider isHypoChangedProvider) {
        return new AgpHypoUserService_Factory(agpOnboardingStoreProvider, isHypoChangedProvider);
    }

    /**
     * This is the only constructor call in this class, used both by get() and by callers that
     * already hold both objects.
     */
    public static AgpHypoUserService newInstance(AgpOnboardingStore agpOnboardingStore, IsHypoChangedUseCase isHypoChangedUseCase) {
        return new AgpHypoUserService(agpOnboardingStore, isHypoChangedUseCase);
    }

    @Override
    public AgpHypoUserService get() {
        // If the first cast fails, isHypoChangedProvider is never queried.
        return newInstance((AgpOnboardingStore) this.agpOnboardingStoreProvider.get(), (IsHypoChangedUseCase) this.isHypoChangedProvider.get());
    }
}

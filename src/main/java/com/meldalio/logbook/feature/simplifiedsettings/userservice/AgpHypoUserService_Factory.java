package com.meldalio.logbook.feature.simplifiedsettings.userservice;

import provider.InstanceProvider;

import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;
import com.meldalio.logbook.common.agpcolors.onboarding.IsHypoChangedUseCase;

import factory.InjectionFactory;

/**
 * Each get() resolves both providers and builds a new AgpHypoUserService. No instance is kept.
 */
public final class AgpHypoUserService_Factory implements InjectionFactory {
    private final InstanceProvider agpOnboardingStoreProvider;
    private final InstanceProvider isHypoChangedProvider;

    public AgpHypoUserService_Factory(InstanceProvider agpOnboardingStoreProvider, InstanceProvider isHypoChangedProvider) {
        this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
        this.isHypoChangedProvider = isHypoChangedProvider;
    }

    /**
     * The store provider comes first. Both parameters are InstanceProvider, so swapping them
     * compiles and fails only in get(), as a ClassCastException.
     */
    public static AgpHypoUserService_Factory create(InstanceProvider agpOnboardingStoreProvider, InstanceProvider isHypoChangedProvider) {
        return new AgpHypoUserService_Factory(agpOnboardingStoreProvider, isHypoChangedProvider);
    }

    public static AgpHypoUserService newInstance(AgpOnboardingStore agpOnboardingStore, IsHypoChangedUseCase isHypoChangedUseCase) {
        return new AgpHypoUserService(agpOnboardingStore, isHypoChangedUseCase);
    }

    @Override
    public AgpHypoUserService get() {
        return newInstance((AgpOnboardingStore) this.agpOnboardingStoreProvider.get(), (IsHypoChangedUseCase) this.isHypoChangedProvider.get());
    }
}

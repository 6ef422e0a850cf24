/*
 * Builds AgpOnboardingTestSection objects from two injected sources. create stores a Provider for
 * the BuildType and one for the AgpOnboardingStore. Each get call reads both and hands them to
 * newInstance, which calls the constructor.
 */
package com.meldalio.logbook.feature.testsection.agponboarding;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AgpOnboardingTestSection_Factory implements Factory {
    private final Provider buildTypeProvider;

    private final Provider agpOnboardingStoreProvider;

    private AgpOnboardingTestSection_Factory(Provider buildTypeProvider,
            Provider agpOnboardingStoreProvider) {
        this.buildTypeProvider = buildTypeProvider;
        this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
    }

    @Override
    public AgpOnboardingTestSection get() {
        // Both values are cast from untyped Provider results, so a source that yields the wrong
        // type fails here with a ClassCastException. Each call returns a new section.
        return newInstance((BuildType) buildTypeProvider.get(), (AgpOnboardingStore) agpOnboardingStoreProvider.get());
    }

    public static AgpOnboardingTestSection_Factory create(Provider buildTypeProvider,
            Provider agpOnboardingStoreProvider) {
        return new AgpOnboardingTestSection_Factory(buildTypeProvider, agpOnboardingStoreProvider);
    }

    public static AgpOnboardingTestSection newInstance(BuildType buildType,
            AgpOnboardingStore agpOnboardingStore) {
        return new AgpOnboardingTestSection(buildType, agpOnboardingStore);
    }
}

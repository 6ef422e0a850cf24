package com.meldalio.logbook.feature.testsection.agponboarding;

import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.agpcolors.onboarding.AgpOnboardingStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds a new AgpOnboardingTestSection on every get call from the two stored sources. Nothing is
 * cached, so each call reads both sources again.
 */
public final class AgpOnboardingTestSection_Factory implements d_2 {
    private final g_2 buildTypeProvider;

    private final g_2 agpOnboardingStoreProvider;

    private AgpOnboardingTestSection_Factory(g_2 buildTypeProvider,
            g_2 agpOnboardingStoreProvider) {
        this.buildTypeProvider = buildTypeProvider;
        this.agpOnboardingStoreProvider = agpOnboardingStoreProvider;
    }

    /**
     * Each get() result is cast. A source that yields the wrong type fails here with
     * ClassCastException, not earlier in create.
     */
    @Override
    public AgpOnboardingTestSection get() {
        return newInstance((BuildType) buildTypeProvider.get(), (AgpOnboardingStore) agpOnboardingStoreProvider.get());
    }

    /**
     * Only stores the two sources. Neither is read until get runs.
     */
    public static AgpOnboardingTestSection_Factory create(g_2 buildTypeProvider,
            g_2 agpOnboardingStoreProvider) {
        return new AgpOnboardingTestSection_Factory(buildTypeProvider, agpOnboardingStoreProvider);
    }

    public static AgpOnboardingTestSection newInstance(BuildType buildType,
            AgpOnboardingStore agpOnboardingStore) {
        return new AgpOnboardingTestSection(buildType, agpOnboardingStore);
    }
}

/*
 * Dagger factory for DmiOnboardingCoordinator: create stores two providers, and each get call
 * pulls a helper and a measurement store from them and passes both to newInstance, which runs the
 * constructor. Nothing is cached here, so every get builds a new coordinator.
 */
package com.meldalio.logbook.feature.dmionboarding;

import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DmiOnboardingCoordinator_Factory implements Factory {
    private final Provider dmiOnboardingHelperProvider;
    private final Provider hbA1cMeasurementStoreProvider;

    /**
     * Private, so instances come only through create.
     */
    private DmiOnboardingCoordinator_Factory(Provider provider, Provider provider2) {
        this.dmiOnboardingHelperProvider = provider;
        this.hbA1cMeasurementStoreProvider = provider2;
    }

    /**
     * Order matters: the first provider must supply a DmiOnboardingHelper and the second an
     * HbA1cMeasurementStore, or the casts in get throw.
     */
    public static DmiOnboardingCoordinator_Factory create(Provider provider, Provider provider2) {
        return new DmiOnboardingCoordinator_Factory(provider, provider2);
    }

    public static DmiOnboardingCoordinator newInstance(DmiOnboardingHelper dmiOnboardingHelper, HbA1cMeasurementStore hbA1cMeasurementStore) {
        return new DmiOnboardingCoordinator(dmiOnboardingHelper, hbA1cMeasurementStore);
    }

    @Override
    public DmiOnboardingCoordinator get() {
        return newInstance((DmiOnboardingHelper) this.dmiOnboardingHelperProvider.get(), (HbA1cMeasurementStore) this.hbA1cMeasurementStoreProvider.get());
    }
}

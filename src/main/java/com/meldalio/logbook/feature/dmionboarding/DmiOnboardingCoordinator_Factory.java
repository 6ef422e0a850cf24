package com.meldalio.logbook.feature.dmionboarding;

import com.meldalio.logbook.common.estimatedhba1c.android.DmiOnboardingHelper;
import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;

import zt.d_2;
import zt.g_2;

public final class DmiOnboardingCoordinator_Factory implements d_2 {
    private final g_2 dmiOnboardingHelperProvider;
    private final g_2 hbA1cMeasurementStoreProvider;

    /**
     * The first provider must yield the DmiOnboardingHelper and the second the
     * HbA1cMeasurementStore. Swapping them fails with a ClassCastException only in get.
     */
    private DmiOnboardingCoordinator_Factory(g_2 provider, g_2 provider2) {
        this.dmiOnboardingHelperProvider = provider;
        this.hbA1cMeasurementStoreProvider = provider2;
    }

    public static DmiOnboardingCoordinator_Factory create(g_2 provider, g_2 provider2) {
        return new DmiOnboardingCoordinator_Factory(provider, provider2);
    }

    public static DmiOnboardingCoordinator newInstance(DmiOnboardingHelper dmiOnboardingHelper, HbA1cMeasurementStore hbA1cMeasurementStore) {
        return new DmiOnboardingCoordinator(dmiOnboardingHelper, hbA1cMeasurementStore);
    }

    @Override
    public DmiOnboardingCoordinator get() {
        // Builds a new coordinator on every call and asks both providers again each time.
        return newInstance((DmiOnboardingHelper) this.dmiOnboardingHelperProvider.get(), (HbA1cMeasurementStore) this.hbA1cMeasurementStoreProvider.get());
    }
}

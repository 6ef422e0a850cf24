/*
 * Supplies GetClusterDayHeaderStatsUseCase objects to Dagger from the three providers kept since
 * create(). get() reads the tiled stats provider, the user therapy store provider and the therapy
 * configuration provider in that order, casts each value and passes the three to newInstance.
 * newInstance constructs a new use case on every call.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader;

import com.meldalio.logbook.common.statistics.DataPointTiledStatsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetClusterDayHeaderStatsUseCase_Factory implements Factory {
    /**
     * These providers are untyped, so a provider that supplies a mismatched object only shows up
     * as a ClassCastException inside get().
     */
    private final Provider tiledStatsProvider;
    private final Provider userTherapyStoreProvider;
    private final Provider therapyConfigurationProvider;

    private GetClusterDayHeaderStatsUseCase_Factory(Provider tiledStatsProvider, Provider userTherapyStoreProvider, Provider therapyConfigurationProvider) {
        this.tiledStatsProvider = tiledStatsProvider;
        this.userTherapyStoreProvider = userTherapyStoreProvider;
        this.therapyConfigurationProvider = therapyConfigurationProvider;
    }

    public static GetClusterDayHeaderStatsUseCase_Factory create(Provider tiledStatsProvider, Provider userTherapyStoreProvider, Provider therapyConfigurationProvider) {
        return new GetClusterDayHeaderStatsUseCase_Factory(tiledStatsProvider, userTherapyStoreProvider, therapyConfigurationProvider);
    }

    /**
     * This method lets code that already holds a DataPointTiledStatsProvider, store and
     * configuration provider build the use case without going through providers.
     */
    public static GetClusterDayHeaderStatsUseCase newInstance(DataPointTiledStatsProvider dataPointTiledStatsProvider, UserTherapyStore userTherapyStore, TherapyConfigurationProvider therapyConfigurationProvider) {
        return new GetClusterDayHeaderStatsUseCase(dataPointTiledStatsProvider, userTherapyStore, therapyConfigurationProvider);
    }

    @Override
    public GetClusterDayHeaderStatsUseCase get() {
        // Every provider's get() runs on each call, so whether the three dependencies are shared
        // between use case instances depends only on what those providers return.
        return newInstance((DataPointTiledStatsProvider) this.tiledStatsProvider.get(), (UserTherapyStore) this.userTherapyStoreProvider.get(), (TherapyConfigurationProvider) this.therapyConfigurationProvider.get());
    }
}

package com.meldalio.logbook.ui.component.logentrylist.dayheader;

import com.meldalio.logbook.common.statistics.DataPointTiledStatsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds GetClusterDayHeaderStatsUseCase. The three providers are kept in constructor-argument
 * order.
 */
public final class GetClusterDayHeaderStatsUseCase_Factory implements d_2 {
    private final g_2 tiledStatsProvider;
    private final g_2 userTherapyStoreProvider;
    private final g_2 therapyConfigurationProvider;

    private GetClusterDayHeaderStatsUseCase_Factory(g_2 tiledStatsProvider, g_2 userTherapyStoreProvider, g_2 therapyConfigurationProvider) {
        this.tiledStatsProvider = tiledStatsProvider;
        this.userTherapyStoreProvider = userTherapyStoreProvider;
        this.therapyConfigurationProvider = therapyConfigurationProvider;
    }

    public static GetClusterDayHeaderStatsUseCase_Factory create(g_2 tiledStatsProvider, g_2 userTherapyStoreProvider, g_2 therapyConfigurationProvider) {
        return new GetClusterDayHeaderStatsUseCase_Factory(tiledStatsProvider, userTherapyStoreProvider, therapyConfigurationProvider);
    }

    /**
     * Direct construction path that skips the providers. It always returns a new instance.
     */
    public static GetClusterDayHeaderStatsUseCase newInstance(DataPointTiledStatsProvider dataPointTiledStatsProvider, UserTherapyStore userTherapyStore, TherapyConfigurationProvider therapyConfigurationProvider) {
        return new GetClusterDayHeaderStatsUseCase(dataPointTiledStatsProvider, userTherapyStore, therapyConfigurationProvider);
    }

    @Override
    public GetClusterDayHeaderStatsUseCase get() {
        // Every call queries each provider again and builds a fresh use case. A mismatched
        // provider type throws ClassCastException at the cast.
        return newInstance((DataPointTiledStatsProvider) this.tiledStatsProvider.get(), (UserTherapyStore) this.userTherapyStoreProvider.get(), (TherapyConfigurationProvider) this.therapyConfigurationProvider.get());
    }
}

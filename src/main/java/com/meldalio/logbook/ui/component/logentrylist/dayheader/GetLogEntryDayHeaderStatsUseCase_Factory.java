package com.meldalio.logbook.ui.component.logentrylist.dayheader;

import com.meldalio.logbook.common.statistics.LogEntryTiledStatsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import zt.d_2;
import zt.g_2;

/**
 * Builds GetLogEntryDayHeaderStatsUseCase. Its tiledStatsProvider must yield a
 * LogEntryTiledStatsProvider, not the DataPointTiledStatsProvider the cluster factory expects.
 */
public final class GetLogEntryDayHeaderStatsUseCase_Factory implements d_2 {
    private final g_2 tiledStatsProvider;
    private final g_2 userTherapyStoreProvider;
    private final g_2 therapyConfigurationProvider;

    private GetLogEntryDayHeaderStatsUseCase_Factory(g_2 tiledStatsProvider, g_2 userTherapyStoreProvider, g_2 therapyConfigurationProvider) {
        this.tiledStatsProvider = tiledStatsProvider;
        this.userTherapyStoreProvider = userTherapyStoreProvider;
        this.therapyConfigurationProvider = therapyConfigurationProvider;
    }

    public static GetLogEntryDayHeaderStatsUseCase_Factory create(g_2 tiledStatsProvider, g_2 userTherapyStoreProvider, g_2 therapyConfigurationProvider) {
        return new GetLogEntryDayHeaderStatsUseCase_Factory(tiledStatsProvider, userTherapyStoreProvider, therapyConfigurationProvider);
    }

    /**
     * Direct construction path that skips the providers. It always returns a new instance.
     */
    public static GetLogEntryDayHeaderStatsUseCase newInstance(LogEntryTiledStatsProvider logEntryTiledStatsProvider, UserTherapyStore userTherapyStore, TherapyConfigurationProvider therapyConfigurationProvider) {
        return new GetLogEntryDayHeaderStatsUseCase(logEntryTiledStatsProvider, userTherapyStore, therapyConfigurationProvider);
    }

    @Override
    public GetLogEntryDayHeaderStatsUseCase get() {
        // Queries every provider on each call and builds a fresh use case. A wrong provider type
        // fails with ClassCastException.
        return newInstance((LogEntryTiledStatsProvider) this.tiledStatsProvider.get(), (UserTherapyStore) this.userTherapyStoreProvider.get(), (TherapyConfigurationProvider) this.therapyConfigurationProvider.get());
    }
}

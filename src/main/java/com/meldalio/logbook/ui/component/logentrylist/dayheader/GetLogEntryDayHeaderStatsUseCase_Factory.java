/*
 * Supplies GetLogEntryDayHeaderStatsUseCase objects to Dagger. It has the same shape as the
 * cluster variant, but the first dependency is a LogEntryTiledStatsProvider. get() fetches the
 * three values in the order stats, store, configuration, casts them and builds a new use case
 * through newInstance on every call.
 */
package com.meldalio.logbook.ui.component.logentrylist.dayheader;

import com.meldalio.logbook.common.statistics.LogEntryTiledStatsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetLogEntryDayHeaderStatsUseCase_Factory implements Factory {
    /**
     * The providers are raw, so a wrong type supplied by a provider fails at the cast in get() and
     * not when create() is called.
     */
    private final Provider tiledStatsProvider;
    private final Provider userTherapyStoreProvider;
    private final Provider therapyConfigurationProvider;

    private GetLogEntryDayHeaderStatsUseCase_Factory(Provider tiledStatsProvider, Provider userTherapyStoreProvider, Provider therapyConfigurationProvider) {
        this.tiledStatsProvider = tiledStatsProvider;
        this.userTherapyStoreProvider = userTherapyStoreProvider;
        this.therapyConfigurationProvider = therapyConfigurationProvider;
    }

    /**
     * The parameter order must match the use case constructor. A swapped pair still compiles
     * because the type is raw, and only fails at get().
     */
    public static GetLogEntryDayHeaderStatsUseCase_Factory create(Provider tiledStatsProvider, Provider userTherapyStoreProvider, Provider therapyConfigurationProvider) {
        return new GetLogEntryDayHeaderStatsUseCase_Factory(tiledStatsProvider, userTherapyStoreProvider, therapyConfigurationProvider);
    }

    public static GetLogEntryDayHeaderStatsUseCase newInstance(LogEntryTiledStatsProvider logEntryTiledStatsProvider, UserTherapyStore userTherapyStore, TherapyConfigurationProvider therapyConfigurationProvider) {
        return new GetLogEntryDayHeaderStatsUseCase(logEntryTiledStatsProvider, userTherapyStore, therapyConfigurationProvider);
    }

    @Override
    public GetLogEntryDayHeaderStatsUseCase get() {
        // No instance is kept, so two get() calls give two distinct use cases that may still share
        // whatever objects the providers hand back.
        return newInstance((LogEntryTiledStatsProvider) this.tiledStatsProvider.get(), (UserTherapyStore) this.userTherapyStoreProvider.get(), (TherapyConfigurationProvider) this.therapyConfigurationProvider.get());
    }
}

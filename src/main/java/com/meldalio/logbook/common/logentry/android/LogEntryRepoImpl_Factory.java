/*
 * Dagger factory for LogEntryRepoImpl that keeps seven Providers. On each get it pulls one value
 * from every provider and passes them to newInstance, which calls the repository constructor.
 * create is the way to obtain a factory because the constructor is private. newInstance builds the
 * repository from already-resolved values without providers. This class caches nothing, so each
 * get returns a new LogEntryRepoImpl.
 */
package com.meldalio.logbook.common.logentry.android;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class LogEntryRepoImpl_Factory implements Factory<LogEntryRepoImpl> {
    /**
     * Fields are declared alphabetically while the constructor and get use dependency order, so
     * match them by name rather than position.
     */
    private final Provider dataServiceProvider;
    private final Provider dispatcherProvider;
    private final Provider enabledFeatureProvider;
    private final Provider logEntryPersistenceServiceProvider;
    private final Provider logEntryUpdateSourceProvider;
    private final Provider syncCoordinatorProvider;
    private final Provider unsupportedPenStatusFlagsCheckerProvider;

    /**
     * All seven parameters share the Provider type, so swapped arguments still compile.
     * The order must match newInstance, and a mix-up shows only as ClassCastException in get().
     */
    private LogEntryRepoImpl_Factory(Provider dataServiceProvider, Provider dispatcherProvider, Provider syncCoordinatorProvider, Provider logEntryUpdateSourceProvider, Provider enabledFeatureProvider, Provider unsupportedPenStatusFlagsCheckerProvider, Provider logEntryPersistenceServiceProvider) {
        this.dataServiceProvider = dataServiceProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.logEntryUpdateSourceProvider = logEntryUpdateSourceProvider;
        this.enabledFeatureProvider = enabledFeatureProvider;
        this.unsupportedPenStatusFlagsCheckerProvider = unsupportedPenStatusFlagsCheckerProvider;
        this.logEntryPersistenceServiceProvider = logEntryPersistenceServiceProvider;
    }

    @Override
    public LogEntryRepoImpl get() {
        // Every provider's get runs on each call, and each result is cast to the declared
        // parameter type. Whatever instances those providers return, shared or fresh, go into the
        // new repository.
        return newInstance((DataService) this.dataServiceProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (LogEntryUpdateSource) this.logEntryUpdateSourceProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (UnsupportedPenStatusFlagsChecker) this.unsupportedPenStatusFlagsCheckerProvider.get(), (LogEntryPersistenceService) this.logEntryPersistenceServiceProvider.get());
    }

    /**
     * Argument order: data service, dispatcher, sync coordinator, update source, enabled features,
     * pen status checker, persistence service.
     */
    public static LogEntryRepoImpl_Factory create(Provider dataServiceProvider, Provider dispatcherProvider, Provider syncCoordinatorProvider, Provider logEntryUpdateSourceProvider, Provider enabledFeatureProvider, Provider unsupportedPenStatusFlagsCheckerProvider, Provider logEntryPersistenceServiceProvider) {
        return new LogEntryRepoImpl_Factory(dataServiceProvider, dispatcherProvider, syncCoordinatorProvider, logEntryUpdateSourceProvider, enabledFeatureProvider, unsupportedPenStatusFlagsCheckerProvider, logEntryPersistenceServiceProvider);
    }

    /**
     * Construction path that skips providers entirely, taking the same seven dependencies in the
     * same order.
     */
    public static LogEntryRepoImpl newInstance(DataService dataService, DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator, LogEntryUpdateSource logEntryUpdateSource, EnabledFeatureProvider enabledFeatureProvider, UnsupportedPenStatusFlagsChecker unsupportedPenStatusFlagsChecker, LogEntryPersistenceService logEntryPersistenceService) {
        return new LogEntryRepoImpl(dataService, dispatcherProvider, syncCoordinator, logEntryUpdateSource, enabledFeatureProvider, unsupportedPenStatusFlagsChecker, logEntryPersistenceService);
    }
}

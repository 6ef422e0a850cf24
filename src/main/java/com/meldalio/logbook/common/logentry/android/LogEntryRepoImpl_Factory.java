package com.meldalio.logbook.common.logentry.android;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.pen.api.UnsupportedPenStatusFlagsChecker;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import di.InstanceProvider;

/**
 * Dagger factory for LogEntryRepoImpl. Each get() builds a new instance from whatever the
 * providers return at that moment.
 */
public final class LogEntryRepoImpl_Factory implements Factory<LogEntryRepoImpl> {
    private final InstanceProvider dataServiceProvider;
    private final InstanceProvider dispatcherProvider;
    private final InstanceProvider enabledFeatureProvider;
    private final InstanceProvider logEntryPersistenceServiceProvider;
    private final InstanceProvider logEntryUpdateSourceProvider;
    private final InstanceProvider syncCoordinatorProvider;
    private final InstanceProvider unsupportedPenStatusFlagsCheckerProvider;

    /**
     * All seven parameters share the InstanceProvider type, so swapped arguments still compile.
     * The order must match newInstance, and a mix-up shows only as ClassCastException in get().
     */
    private LogEntryRepoImpl_Factory(InstanceProvider dataServiceProvider, InstanceProvider dispatcherProvider, InstanceProvider syncCoordinatorProvider, InstanceProvider logEntryUpdateSourceProvider, InstanceProvider enabledFeatureProvider, InstanceProvider unsupportedPenStatusFlagsCheckerProvider, InstanceProvider logEntryPersistenceServiceProvider) {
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
        // Providers are queried in newInstance argument order, which differs from the field
        // declaration order.
        return newInstance((DataService) this.dataServiceProvider.get(), (DispatcherProvider) this.dispatcherProvider.get(), (SyncCoordinator) this.syncCoordinatorProvider.get(), (LogEntryUpdateSource) this.logEntryUpdateSourceProvider.get(), (EnabledFeatureProvider) this.enabledFeatureProvider.get(), (UnsupportedPenStatusFlagsChecker) this.unsupportedPenStatusFlagsCheckerProvider.get(), (LogEntryPersistenceService) this.logEntryPersistenceServiceProvider.get());
    }

    /**
     * The only way to build the factory, since the constructor is private.
     */
    public static LogEntryRepoImpl_Factory create(InstanceProvider dataServiceProvider, InstanceProvider dispatcherProvider, InstanceProvider syncCoordinatorProvider, InstanceProvider logEntryUpdateSourceProvider, InstanceProvider enabledFeatureProvider, InstanceProvider unsupportedPenStatusFlagsCheckerProvider, InstanceProvider logEntryPersistenceServiceProvider) {
        return new LogEntryRepoImpl_Factory(dataServiceProvider, dispatcherProvider, syncCoordinatorProvider, logEntryUpdateSourceProvider, enabledFeatureProvider, unsupportedPenStatusFlagsCheckerProvider, logEntryPersistenceServiceProvider);
    }

    /**
     * Builds the repository directly from ready values, bypassing the providers.
     */
    public static LogEntryRepoImpl newInstance(DataService dataService, DispatcherProvider dispatcherProvider, SyncCoordinator syncCoordinator, LogEntryUpdateSource logEntryUpdateSource, EnabledFeatureProvider enabledFeatureProvider, UnsupportedPenStatusFlagsChecker unsupportedPenStatusFlagsChecker, LogEntryPersistenceService logEntryPersistenceService) {
        return new LogEntryRepoImpl(dataService, dispatcherProvider, syncCoordinator, logEntryUpdateSource, enabledFeatureProvider, unsupportedPenStatusFlagsChecker, logEntryPersistenceService);
    }
}

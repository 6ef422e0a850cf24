/*
 * Builds LogEntryTestSection objects for Dagger by taking one value from each of four providers
 * and passing them to the section's constructor. The providers are stored when the factory is
 * created and are only read when get() runs, so no dependency is resolved until a section is asked
 * for.
 */
package com.meldalio.logbook.debugging;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.meldalio.android.database.DataService;
import com.meldalio.android.domain.LogEntryPersistenceService;
import com.meldalio.buildconfig.BuildType;
import com.meldalio.logbook.common.sync.SyncCoordinator;

public final class LogEntryTestSection_Factory implements Factory<LogEntryTestSection> {
    private final Provider<BuildType> buildTypeProvider;
    private final Provider<DataService> dataServiceProvider;
    private final Provider<LogEntryPersistenceService> logEntryPersistenceServiceProvider;
    private final Provider<SyncCoordinator> syncCoordinatorProvider;

    /**
     * Each call asks every provider again and returns a new section; whether the four dependencies
     * are shared between calls depends on how those providers were bound.
     */
    @Override // javax.inject.Provider
    public LogEntryTestSection get() {
        return newInstance(this.buildTypeProvider.get(), this.dataServiceProvider.get(), this.logEntryPersistenceServiceProvider.get(), this.syncCoordinatorProvider.get());
    }

    public LogEntryTestSection_Factory(Provider<BuildType> provider, Provider<DataService> provider2, Provider<LogEntryPersistenceService> provider3, Provider<SyncCoordinator> provider4) {
        this.buildTypeProvider = provider;
        this.dataServiceProvider = provider2;
        this.logEntryPersistenceServiceProvider = provider3;
        this.syncCoordinatorProvider = provider4;
    }

    public static LogEntryTestSection_Factory create(Provider<BuildType> provider, Provider<DataService> provider2, Provider<LogEntryPersistenceService> provider3, Provider<SyncCoordinator> provider4) {
        return new LogEntryTestSection_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Lets callers that already hold the four dependencies build a section directly; the arguments
     * reach the constructor in the same order that get() passes them.
     */
    public static LogEntryTestSection newInstance(BuildType buildType, DataService dataService, LogEntryPersistenceService logEntryPersistenceService, SyncCoordinator syncCoordinator) {
        return new LogEntryTestSection(buildType, dataService, logEntryPersistenceService, syncCoordinator);
    }
}

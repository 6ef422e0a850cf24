/*
 * Dagger factory that builds LoadLogEntryObservationsUseCase from a LogEntryDataStore and a
 * DispatcherProvider. create captures the providers, get resolves them, and newInstance passes the
 * results to the constructor.
 */
package com.meldalio.cgm.feature.pattern.android.detail.nutrition;

import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.LogEntryDataStore;

import dagger.internal.Provider;

public final class LoadLogEntryObservationsUseCase_Factory implements dagger.internal.Factory<LoadLogEntryObservationsUseCase> {
    private final Provider<LogEntryDataStore> logEntryDataStoreProvider;
    private final Provider<DispatcherProvider> dispatcherProvider;

    /**
     * Private, so instances come only from create; nothing is resolved until get runs.
     */
    private LoadLogEntryObservationsUseCase_Factory(
        Provider<LogEntryDataStore> logEntryDataStoreProvider,
        Provider<DispatcherProvider> dispatcherProvider
    ) {
        this.logEntryDataStoreProvider = logEntryDataStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static LoadLogEntryObservationsUseCase_Factory create(
            Provider<LogEntryDataStore> logEntryDataStoreProvider,
            Provider<DispatcherProvider> dispatcherProvider
    ) {
        return new LoadLogEntryObservationsUseCase_Factory(logEntryDataStoreProvider, dispatcherProvider);
    }

    /**
     * Constructs the use case directly from dependencies that are already resolved, in the same
     * order as the constructor.
     */
    public static LoadLogEntryObservationsUseCase newInstance(
            LogEntryDataStore logEntryDataStore,
            DispatcherProvider dispatcherProvider
    ) {
        return new LoadLogEntryObservationsUseCase(logEntryDataStore, dispatcherProvider);
    }

    /**
     * Returns a fresh use case each time, resolving the log entry store first and the dispatcher
     * second.
     */
    @Override
    public LoadLogEntryObservationsUseCase get() {
        return newInstance(logEntryDataStoreProvider.get(), dispatcherProvider.get());
    }
}

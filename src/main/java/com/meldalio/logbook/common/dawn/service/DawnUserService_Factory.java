/*
 * Builds DawnUserService objects from three providers. create stores them, and get asks each one
 * for its value on every call, casts it and passes all three to newInstance. newInstance calls the
 * constructor directly and can also be used with ready-made arguments.
 */
package com.meldalio.logbook.common.dawn.service;

import com.meldalio.logbook.common.dawn.DawnFactory;
import com.meldalio.logbook.common.dawn.pruning.DawnPruningWorkerService;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DawnUserService_Factory implements Factory {
    private final Provider factoryProvider;
    private final Provider dawnPruningWorkerServiceProvider;
    private final Provider logbookHistorySyncProvider;

    private DawnUserService_Factory(Provider factoryProvider, Provider dawnPruningWorkerServiceProvider, Provider logbookHistorySyncProvider) {
        this.factoryProvider = factoryProvider;
        this.dawnPruningWorkerServiceProvider = dawnPruningWorkerServiceProvider;
        this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    }

    public static DawnUserService_Factory create(Provider factoryProvider, Provider dawnPruningWorkerServiceProvider, Provider logbookHistorySyncProvider) {
        return new DawnUserService_Factory(factoryProvider, dawnPruningWorkerServiceProvider, logbookHistorySyncProvider);
    }

    public static DawnUserService newInstance(DawnFactory factory, DawnPruningWorkerService dawnPruningWorkerService, LogbookHistorySync logbookHistorySync) {
        return new DawnUserService(factory, dawnPruningWorkerService, logbookHistorySync);
    }

    @Override
    public DawnUserService get() {
        // Java evaluates the arguments left to right, so the providers are queried in the order
        // factory, pruning service, history sync. A value of the wrong type throws
        // ClassCastException before any service is built, while null passes the casts.
        return newInstance((DawnFactory) this.factoryProvider.get(), (DawnPruningWorkerService) this.dawnPruningWorkerServiceProvider.get(), (LogbookHistorySync) this.logbookHistorySyncProvider.get());
    }
}

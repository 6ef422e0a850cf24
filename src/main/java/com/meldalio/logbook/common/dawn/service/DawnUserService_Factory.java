package com.meldalio.logbook.common.dawn.service;

import com.meldalio.logbook.common.dawn.DawnFactory;
import com.meldalio.logbook.common.dawn.pruning.DawnPruningWorkerService;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;

import di.Factory;
import di.Provider2;

/**
 * Builds a DawnUserService from three providers. The constructor is private, so instances come
 * only from create.
 */
public final class DawnUserService_Factory implements Factory {
    private final Provider2 factoryProvider;
    private final Provider2 dawnPruningWorkerServiceProvider;
    private final Provider2 logbookHistorySyncProvider;

    private DawnUserService_Factory(Provider2 factoryProvider, Provider2 dawnPruningWorkerServiceProvider, Provider2 logbookHistorySyncProvider) {
        this.factoryProvider = factoryProvider;
        this.dawnPruningWorkerServiceProvider = dawnPruningWorkerServiceProvider;
        this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    }

    public static DawnUserService_Factory create(Provider2 factoryProvider, Provider2 dawnPruningWorkerServiceProvider, Provider2 logbookHistorySyncProvider) {
        return new DawnUserService_Factory(factoryProvider, dawnPruningWorkerServiceProvider, logbookHistorySyncProvider);
    }

    public static DawnUserService newInstance(DawnFactory factory, DawnPruningWorkerService dawnPruningWorkerService, LogbookHistorySync logbookHistorySync) {
        return new DawnUserService(factory, dawnPruningWorkerService, logbookHistorySync);
    }

    /**
     * Each call pulls a fresh value from every provider, in order: factory, pruning service,
     * history sync. It then builds a new service. A value of the wrong type fails its cast before
     * anything is constructed.
     */
    @Override
    public DawnUserService get() {
        return newInstance((DawnFactory) this.factoryProvider.get(), (DawnPruningWorkerService) this.dawnPruningWorkerServiceProvider.get(), (LogbookHistorySync) this.logbookHistorySyncProvider.get());
    }
}

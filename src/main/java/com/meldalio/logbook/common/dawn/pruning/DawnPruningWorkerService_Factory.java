/*
 * Builds DawnPruningWorkerService objects for the dependency graph: create wraps a provider of
 * WorkManager, get pulls a WorkManager from it on each call, and newInstance builds the service
 * from a WorkManager passed in directly, without any provider.
 */
package com.meldalio.logbook.common.dawn.pruning;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.work.WorkManager;

public final class DawnPruningWorkerService_Factory implements Factory {
    private final Provider workManagerProvider;

    /**
     * Private, so instances come only from create.
     */
    private DawnPruningWorkerService_Factory(Provider workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static DawnPruningWorkerService_Factory create(Provider workManagerProvider) {
        return new DawnPruningWorkerService_Factory(workManagerProvider);
    }

    public static DawnPruningWorkerService newInstance(WorkManager workManager) {
        return new DawnPruningWorkerService(workManager);
    }

    /**
     * Queries the provider and builds a new service on every call. A non-WorkManager value fails
     * the cast.
     */
    @Override
    public DawnPruningWorkerService get() {
        return newInstance((WorkManager) this.workManagerProvider.get());
    }
}

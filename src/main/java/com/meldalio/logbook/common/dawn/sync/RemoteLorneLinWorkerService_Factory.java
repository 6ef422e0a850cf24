package com.meldalio.logbook.common.dawn.sync;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.work.WorkManager;

/**
 * Builds a RemoteLorneLinWorkerService. The constructor is private, so create is the only way in.
 */
public final class RemoteLorneLinWorkerService_Factory implements Factory {
    private final Provider workManagerProvider;

    private RemoteLorneLinWorkerService_Factory(Provider workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static RemoteLorneLinWorkerService_Factory create(Provider workManagerProvider) {
        return new RemoteLorneLinWorkerService_Factory(workManagerProvider);
    }

    public static RemoteLorneLinWorkerService newInstance(WorkManager workManager) {
        return new RemoteLorneLinWorkerService(workManager);
    }

    /**
     * Queries the provider and builds a new service on every call. A non-WorkManager value fails
     * the cast.
     */
    @Override
    public RemoteLorneLinWorkerService get() {
        return newInstance((WorkManager) this.workManagerProvider.get());
    }
}

/*
 * create() stores a WorkManager Provider. get() resolves it and passes the result to
 * newInstance(), which calls the UserDataDownloadService constructor.
 */
package com.meldalio.logbook.common.userdatadownload;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates one UserDataDownloadService per get() call, wrapping whatever WorkManager the supplier returns.
 */
public final class UserDataDownloadService_Factory implements Factory {
    private final Provider workManagerProvider;

    private UserDataDownloadService_Factory(Provider workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static UserDataDownloadService_Factory create(Provider workManagerProvider) {
        return new UserDataDownloadService_Factory(workManagerProvider);
    }

    /**
     * Can be called directly, without the factory, when a WorkManager is already at hand.
     */
    public static UserDataDownloadService newInstance(WorkManager workManager) {
        return new UserDataDownloadService(workManager);
    }

    @Override
    public UserDataDownloadService get() {
        // The cast throws ClassCastException if the Provider supplies anything other than a
        // WorkManager.
        return newInstance((WorkManager) this.workManagerProvider.get());
    }
}

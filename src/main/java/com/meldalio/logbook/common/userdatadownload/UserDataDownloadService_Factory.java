package com.meldalio.logbook.common.userdatadownload;

import u8.q0_2;

import zt.d_2;
import zt.g_2;

/**
 * Creates one UserDataDownloadService per get() call, wrapping whatever q0_2 the supplier returns.
 */
public final class UserDataDownloadService_Factory implements d_2 {
    private final g_2 workManagerProvider;

    private UserDataDownloadService_Factory(g_2 workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static UserDataDownloadService_Factory create(g_2 workManagerProvider) {
        return new UserDataDownloadService_Factory(workManagerProvider);
    }

    public static UserDataDownloadService newInstance(q0_2 workManager) {
        return new UserDataDownloadService(workManager);
    }

    @Override
    public UserDataDownloadService get() {
        // A value of any other type fails this cast.
        return newInstance((q0_2) this.workManagerProvider.get());
    }
}

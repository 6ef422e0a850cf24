package com.meldalio.logbook.common.countly;

import android.app.Application;

import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import zt.d_2;
import zt.g_2;

public final class CountlyWrapperImpl_Factory implements d_2 {
    private final g_2 applicationProvider;
    private final g_2 countlyConfigProvider;
    private final g_2 userSessionProvider;

    /**
     * Parameter order is application, user session, config, which differs from field order.
     * Callers of create must pass the holders in this order.
     */
    private CountlyWrapperImpl_Factory(g_2 applicationProvider, g_2 userSessionProvider, g_2 countlyConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.userSessionProvider = userSessionProvider;
        this.countlyConfigProvider = countlyConfigProvider;
    }

    public static CountlyWrapperImpl_Factory create(g_2 applicationProvider, g_2 userSessionProvider, g_2 countlyConfigProvider) {
        return new CountlyWrapperImpl_Factory(applicationProvider, userSessionProvider, countlyConfigProvider);
    }

    public static CountlyWrapperImpl newInstance(Application application, UserSessionProvider userSessionProvider, CountlyConfigProvider countlyConfigProvider) {
        return new CountlyWrapperImpl(application, userSessionProvider, countlyConfigProvider);
    }

    @Override
    public CountlyWrapperImpl get() {
        // The config is read from its own holder on each call, so every new CountlyWrapperImpl
        // gets whatever that holder returns at the time.
        return newInstance((Application) this.applicationProvider.get(), (UserSessionProvider) this.userSessionProvider.get(), (CountlyConfigProvider) this.countlyConfigProvider.get());
    }
}

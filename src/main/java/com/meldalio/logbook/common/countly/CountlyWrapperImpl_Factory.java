/*
 * Builds CountlyWrapperImpl objects for Dagger from providers of the Application, the
 * UserSessionProvider and a CountlyConfigProvider. Each get call resolves all three and passes
 * them to newInstance, which calls the constructor.
 */
package com.meldalio.logbook.common.countly;

import android.app.Application;

import com.meldalio.logbook.common.countlyintegration.CountlyConfigProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CountlyWrapperImpl_Factory implements Factory {
    private final Provider applicationProvider;
    /**
     * Must yield a CountlyConfigProvider from the countlyintegration package, which is the type
     * imported here and used by the cast in get. The single-type import takes precedence over any
     * same-named class in this package.
     */
    private final Provider countlyConfigProvider;
    private final Provider userSessionProvider;

    private CountlyWrapperImpl_Factory(Provider applicationProvider, Provider userSessionProvider, Provider countlyConfigProvider) {
        this.applicationProvider = applicationProvider;
        this.userSessionProvider = userSessionProvider;
        this.countlyConfigProvider = countlyConfigProvider;
    }

    public static CountlyWrapperImpl_Factory create(Provider applicationProvider, Provider userSessionProvider, Provider countlyConfigProvider) {
        return new CountlyWrapperImpl_Factory(applicationProvider, userSessionProvider, countlyConfigProvider);
    }

    public static CountlyWrapperImpl newInstance(Application application, UserSessionProvider userSessionProvider, CountlyConfigProvider countlyConfigProvider) {
        return new CountlyWrapperImpl(application, userSessionProvider, countlyConfigProvider);
    }

    @Override
    public CountlyWrapperImpl get() {
        return newInstance((Application) this.applicationProvider.get(), (UserSessionProvider) this.userSessionProvider.get(), (CountlyConfigProvider) this.countlyConfigProvider.get());
    }
}

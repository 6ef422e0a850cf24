/*
 * Dagger factory that creates a CountlyWrapperImpl from the Application, a UserSessionProvider and
 * a CountlyConfigProvider. It holds Providers rather than instances, so nothing is resolved until
 * get runs. Each get then resolves all three and builds a new wrapper through newInstance. The
 * constructor and create are equivalent ways to obtain the factory.
 */
package com.meldalio.android.track;

import android.app.Application;

import com.meldalio.logbook.common.countly.CountlyConfigProvider;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountlyWrapperImpl_Factory implements Factory<CountlyWrapperImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  private final Provider<CountlyConfigProvider> countlyConfigProvider;

  public CountlyWrapperImpl_Factory(Provider<Application> applicationProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<CountlyConfigProvider> countlyConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.userSessionProvider = userSessionProvider;
    this.countlyConfigProvider = countlyConfigProvider;
  }

  @Override
  public CountlyWrapperImpl get() {
    // Providers are resolved in the same order as the wrapper constructor's parameters; whether
    // the three dependencies are shared between wrappers depends on how their providers are bound.
    return newInstance(applicationProvider.get(), userSessionProvider.get(), countlyConfigProvider.get());
  }

  public static CountlyWrapperImpl_Factory create(Provider<Application> applicationProvider,
      Provider<UserSessionProvider> userSessionProvider,
      Provider<CountlyConfigProvider> countlyConfigProvider) {
    return new CountlyWrapperImpl_Factory(applicationProvider, userSessionProvider, countlyConfigProvider);
  }

  public static CountlyWrapperImpl newInstance(Application application,
      UserSessionProvider userSessionProvider, CountlyConfigProvider countlyConfigProvider) {
    return new CountlyWrapperImpl(application, userSessionProvider, countlyConfigProvider);
  }
}

/*
 * Supplies DefaultCountlyPushWrapper objects from the Android Application and the AppBuildConfig.
 * Both providers are kept unresolved and read on each get(), which passes them to newInstance and
 * so to the wrapper's two-argument constructor.
 */
package com.meldalio.logbook.common.countly;

import android.app.Application;

import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultCountlyPushWrapper_Factory implements Factory<DefaultCountlyPushWrapper> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  public DefaultCountlyPushWrapper_Factory(Provider<Application> applicationProvider,
      Provider<AppBuildConfig> buildConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public DefaultCountlyPushWrapper get() {
    // Application comes first and build config second; newInstance and the wrapper constructor
    // expect that order.
    return newInstance(applicationProvider.get(), buildConfigProvider.get());
  }

  public static DefaultCountlyPushWrapper_Factory create(
      Provider<Application> applicationProvider, Provider<AppBuildConfig> buildConfigProvider) {
    return new DefaultCountlyPushWrapper_Factory(applicationProvider, buildConfigProvider);
  }

  public static DefaultCountlyPushWrapper newInstance(Application application,
      AppBuildConfig buildConfig) {
    return new DefaultCountlyPushWrapper(application, buildConfig);
  }
}

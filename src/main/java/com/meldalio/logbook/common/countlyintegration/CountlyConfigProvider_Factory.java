/*
 * Builds the config provider object for Dagger from an injected AppBuildConfig. get() asks the
 * Provider for a build config on every call and passes it to newInstance, so each call returns a
 * newly constructed object, whether or not the config itself is shared.
 */
package com.meldalio.logbook.common.countlyintegration;

import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountlyConfigProvider_Factory implements Factory<CountlyConfigProvider> {
  private final Provider<AppBuildConfig> buildConfigProvider;

  public CountlyConfigProvider_Factory(Provider<AppBuildConfig> buildConfigProvider) {
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public CountlyConfigProvider get() {
    return newInstance(buildConfigProvider.get());
  }

  public static CountlyConfigProvider_Factory create(Provider<AppBuildConfig> buildConfigProvider) {
    return new CountlyConfigProvider_Factory(buildConfigProvider);
  }

  /**
   * Static path for callers that already hold the build config, with no Provider involved.
   */
  public static CountlyConfigProvider newInstance(AppBuildConfig buildConfig) {
    return new CountlyConfigProvider(buildConfig);
  }
}

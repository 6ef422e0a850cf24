/*
 * Dagger factory that builds a LogbookProductIdentificationProvider from an AppBuildConfig
 * supplied by a Provider. get asks the provider for a config on every call and passes it to
 * newInstance, so each call returns a new object. create only wraps the provider, and newInstance
 * serves callers that already hold a config.
 */
package com.meldalio.logbook.common.regulatoryinfo.logbook;

import com.meldalio.buildconfig.AppBuildConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogbookProductIdentificationProvider_Factory implements Factory<LogbookProductIdentificationProvider> {
  private final Provider<AppBuildConfig> appBuildConfigProvider;

  public LogbookProductIdentificationProvider_Factory(
      Provider<AppBuildConfig> appBuildConfigProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public LogbookProductIdentificationProvider get() {
    return newInstance(appBuildConfigProvider.get());
  }

  public static LogbookProductIdentificationProvider_Factory create(
      Provider<AppBuildConfig> appBuildConfigProvider) {
    return new LogbookProductIdentificationProvider_Factory(appBuildConfigProvider);
  }

  public static LogbookProductIdentificationProvider newInstance(AppBuildConfig appBuildConfig) {
    return new LogbookProductIdentificationProvider(appBuildConfig);
  }
}

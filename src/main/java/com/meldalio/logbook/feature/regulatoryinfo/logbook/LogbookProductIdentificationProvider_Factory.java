/*
 * Builds LogbookProductIdentificationProvider objects for Dagger. The factory holds a Provider of
 * AppBuildConfig, and each get() call takes a config from it and passes it to newInstance, which
 * runs the constructor. Nothing is cached here, so every get() returns a new instance.
 */
package com.meldalio.logbook.feature.regulatoryinfo.logbook;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.buildconfig.AppBuildConfig;

/**
 * Factory for {@link LogbookProductIdentificationProvider}.
 */
public final class LogbookProductIdentificationProvider_Factory implements Factory<LogbookProductIdentificationProvider> {
  /**
   * Kept as a Provider so the config is fetched only when get() runs, not when the factory is
   * built.
   */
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

  public static LogbookProductIdentificationProvider newInstance(
      AppBuildConfig appBuildConfig) {
    return new LogbookProductIdentificationProvider(appBuildConfig);
  }
}

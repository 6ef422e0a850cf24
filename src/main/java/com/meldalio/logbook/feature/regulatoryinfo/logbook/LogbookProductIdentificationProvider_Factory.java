package com.meldalio.logbook.feature.regulatoryinfo.logbook;

import Qc.d_2;

import bd.a_2;

import com.meldalio.buildconfig.AppBuildConfig;

/**
 * Factory for {@link LogbookProductIdentificationProvider}.
 */
public final class LogbookProductIdentificationProvider_Factory implements d_2<LogbookProductIdentificationProvider> {
  /**
   * Held as a provider, so the build config is fetched only when get() runs. A null provider is
   * accepted here and fails there.
   */
  private final a_2<AppBuildConfig> appBuildConfigProvider;

  public LogbookProductIdentificationProvider_Factory(
      a_2<AppBuildConfig> appBuildConfigProvider) {
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public LogbookProductIdentificationProvider get() {
    // Every call constructs a new provider instance.
    return newInstance(appBuildConfigProvider.get());
  }

  public static LogbookProductIdentificationProvider_Factory create(
      a_2<AppBuildConfig> appBuildConfigProvider) {
    return new LogbookProductIdentificationProvider_Factory(appBuildConfigProvider);
  }

  public static LogbookProductIdentificationProvider newInstance(
      AppBuildConfig appBuildConfig) {
    return new LogbookProductIdentificationProvider(appBuildConfig);
  }
}

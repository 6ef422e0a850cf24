/*
 * Builds LastDataImportTimeFormatter objects from two injected dependencies: a provider of the
 * duration-formatter configuration factory and a provider of ResourceProvider. The providers are
 * stored on construction and resolved only inside get(), which passes both results to
 * newInstance() to run the formatter constructor.
 */
package com.meldalio.logbook.common.time.android;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastDataImportTimeFormatter_Factory implements Factory<LastDataImportTimeFormatter> {
  private final Provider<LastDataImportDurationFormatterConfigurationFactory> lastDataImportDurationFormatterConfigurationFactoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public LastDataImportTimeFormatter_Factory(
      Provider<LastDataImportDurationFormatterConfigurationFactory> lastDataImportDurationFormatterConfigurationFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.lastDataImportDurationFormatterConfigurationFactoryProvider = lastDataImportDurationFormatterConfigurationFactoryProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Fetches the configuration factory before the resource provider, following Java's left-to-right
   * argument evaluation, and each call yields a new formatter.
   */
  @Override
  public LastDataImportTimeFormatter get() {
    return newInstance(lastDataImportDurationFormatterConfigurationFactoryProvider.get(), resourceProvider.get());
  }

  public static LastDataImportTimeFormatter_Factory create(
      Provider<LastDataImportDurationFormatterConfigurationFactory> lastDataImportDurationFormatterConfigurationFactoryProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new LastDataImportTimeFormatter_Factory(lastDataImportDurationFormatterConfigurationFactoryProvider, resourceProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold both dependencies; the
   * parameter order mirrors the formatter constructor.
   */
  public static LastDataImportTimeFormatter newInstance(
      LastDataImportDurationFormatterConfigurationFactory lastDataImportDurationFormatterConfigurationFactory,
      ResourceProvider resourceProvider) {
    return new LastDataImportTimeFormatter(lastDataImportDurationFormatterConfigurationFactory, resourceProvider);
  }
}

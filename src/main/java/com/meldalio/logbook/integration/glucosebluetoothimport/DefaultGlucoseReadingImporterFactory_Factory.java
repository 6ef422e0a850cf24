/*
 * Builds DefaultGlucoseReadingImporterFactory for Dagger from an enabled-feature provider and two
 * LogbookGlucoseReadingImporter providers, one for log entries and one named dawn. get() resolves
 * all three and passes them to newInstance, which calls the constructor in that order.
 */
package com.meldalio.logbook.integration.glucosebluetoothimport;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultGlucoseReadingImporterFactory_Factory implements Factory {
  private final Provider enabledFeatureProvider;

  private final Provider logEntryGlucoseReadingImporterProvider;

  /**
   * Both importer providers are cast to the same LogbookGlucoseReadingImporter type. If they are
   * swapped in create, the casts still succeed and the factory silently receives the importers in
   * each other's roles.
   */
  private final Provider dawnGlucoseReadingImporterProvider;

  private DefaultGlucoseReadingImporterFactory_Factory(
      Provider enabledFeatureProvider,
      Provider logEntryGlucoseReadingImporterProvider,
      Provider dawnGlucoseReadingImporterProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryGlucoseReadingImporterProvider = logEntryGlucoseReadingImporterProvider;
    this.dawnGlucoseReadingImporterProvider = dawnGlucoseReadingImporterProvider;
  }

  @Override
  public DefaultGlucoseReadingImporterFactory get() {
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (LogbookGlucoseReadingImporter) logEntryGlucoseReadingImporterProvider.get(), (LogbookGlucoseReadingImporter) dawnGlucoseReadingImporterProvider.get());
  }

  public static DefaultGlucoseReadingImporterFactory_Factory create(
      Provider enabledFeatureProvider,
      Provider logEntryGlucoseReadingImporterProvider,
      Provider dawnGlucoseReadingImporterProvider) {
    return new DefaultGlucoseReadingImporterFactory_Factory(enabledFeatureProvider, logEntryGlucoseReadingImporterProvider, dawnGlucoseReadingImporterProvider);
  }

  public static DefaultGlucoseReadingImporterFactory newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      LogbookGlucoseReadingImporter logEntryGlucoseReadingImporter,
      LogbookGlucoseReadingImporter dawnGlucoseReadingImporter) {
    // Builds a new object on each call. The log-entry importer is the second argument and the dawn
    // importer the third.
    return new DefaultGlucoseReadingImporterFactory(enabledFeatureProvider, logEntryGlucoseReadingImporter, dawnGlucoseReadingImporter);
  }
}

package com.meldalio.logbook.integration.glucosebluetoothimport;

import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;

import zt.d_2;
import zt.g_2;

/**
 * Two of the three providers yield the same type, LogbookGlucoseReadingImporter. Their positions
 * are the only thing that tells the log-entry importer from the dawn importer.
 */
public final class DefaultGlucoseReadingImporterFactory_Factory implements d_2 {
  private final g_2 enabledFeatureProvider;

  private final g_2 logEntryGlucoseReadingImporterProvider;

  private final g_2 dawnGlucoseReadingImporterProvider;

  private DefaultGlucoseReadingImporterFactory_Factory(
      g_2 enabledFeatureProvider,
      g_2 logEntryGlucoseReadingImporterProvider,
      g_2 dawnGlucoseReadingImporterProvider) {
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.logEntryGlucoseReadingImporterProvider = logEntryGlucoseReadingImporterProvider;
    this.dawnGlucoseReadingImporterProvider = dawnGlucoseReadingImporterProvider;
  }

  @Override
  public DefaultGlucoseReadingImporterFactory get() {
    // Swapping the log-entry and dawn providers passes both casts and runs without error. Only the
    // behaviour of the built factory would change.
    return newInstance((EnabledFeatureProvider) enabledFeatureProvider.get(), (LogbookGlucoseReadingImporter) logEntryGlucoseReadingImporterProvider.get(), (LogbookGlucoseReadingImporter) dawnGlucoseReadingImporterProvider.get());
  }

  public static DefaultGlucoseReadingImporterFactory_Factory create(
      g_2 enabledFeatureProvider,
      g_2 logEntryGlucoseReadingImporterProvider,
      g_2 dawnGlucoseReadingImporterProvider) {
    return new DefaultGlucoseReadingImporterFactory_Factory(enabledFeatureProvider, logEntryGlucoseReadingImporterProvider, dawnGlucoseReadingImporterProvider);
  }

  public static DefaultGlucoseReadingImporterFactory newInstance(
      EnabledFeatureProvider enabledFeatureProvider,
      LogbookGlucoseReadingImporter logEntryGlucoseReadingImporter,
      LogbookGlucoseReadingImporter dawnGlucoseReadingImporter) {
    return new DefaultGlucoseReadingImporterFactory(enabledFeatureProvider, logEntryGlucoseReadingImporter, dawnGlucoseReadingImporter);
  }
}

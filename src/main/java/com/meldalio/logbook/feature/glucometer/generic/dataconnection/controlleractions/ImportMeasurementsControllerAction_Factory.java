/*
 * Supplies ImportMeasurementsControllerAction objects to Dagger, pairing a glucose reading
 * extractor with a glucose reading importer factory. create stores the two providers, and each get
 * call asks both providers for a value and passes them to newInstance, which builds a new action
 * every time.
 */
package com.meldalio.logbook.feature.glucometer.generic.dataconnection.controlleractions;

import com.meldalio.logbook.common.glucometer.api.dataconnection.GlucoseReadingImporterFactory;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading.GlucoseReadingExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ImportMeasurementsControllerAction_Factory implements Factory<ImportMeasurementsControllerAction> {
  private final Provider<GlucoseReadingExtractor> glucoseReadingExtractorProvider;

  private final Provider<GlucoseReadingImporterFactory> glucometerReadingImporterFactoryProvider;

  private ImportMeasurementsControllerAction_Factory(
      Provider<GlucoseReadingExtractor> glucoseReadingExtractorProvider,
      Provider<GlucoseReadingImporterFactory> glucometerReadingImporterFactoryProvider) {
    this.glucoseReadingExtractorProvider = glucoseReadingExtractorProvider;
    this.glucometerReadingImporterFactoryProvider = glucometerReadingImporterFactoryProvider;
  }

  public static ImportMeasurementsControllerAction_Factory create(
      Provider<GlucoseReadingExtractor> glucoseReadingExtractorProvider,
      Provider<GlucoseReadingImporterFactory> glucometerReadingImporterFactoryProvider) {
    return new ImportMeasurementsControllerAction_Factory(glucoseReadingExtractorProvider, glucometerReadingImporterFactoryProvider);
  }

  /**
   * Static, so callers that already hold the two objects can build the action without wrapping
   * them in providers.
   */
  public static ImportMeasurementsControllerAction newInstance(
      GlucoseReadingExtractor glucoseReadingExtractor,
      GlucoseReadingImporterFactory glucometerReadingImporterFactory) {
    return new ImportMeasurementsControllerAction(glucoseReadingExtractor, glucometerReadingImporterFactory);
  }

  @Override
  public ImportMeasurementsControllerAction get() {
    // The extractor is fetched before the importer factory because Java evaluates arguments left
    // to right; if the extractor provider throws, the call stops before the importer factory
    // provider is used.
    return newInstance(glucoseReadingExtractorProvider.get(), glucometerReadingImporterFactoryProvider.get());
  }
}

/*
 * Supplies a GlucoseReadingExtractor by calling an instance method on a held
 * GlucometerDataConnectionModule and rejecting null. The module object itself is stored, not a
 * provider, because the provider method is called on that instance.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading.GlucoseReadingExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlucometerDataConnectionModule_ProvidesGlucoseReadingExtractorFactory implements Factory<GlucoseReadingExtractor> {
  private final GlucometerDataConnectionModule module;

  @Override
  public GlucoseReadingExtractor get() {
    // This class caches nothing, so every get call asks the module again.
    return providesGlucoseReadingExtractor(module);
  }

  public GlucometerDataConnectionModule_ProvidesGlucoseReadingExtractorFactory(
      GlucometerDataConnectionModule module) {
    this.module = module;
  }

  public static GlucometerDataConnectionModule_ProvidesGlucoseReadingExtractorFactory create(
      GlucometerDataConnectionModule module) {
    return new GlucometerDataConnectionModule_ProvidesGlucoseReadingExtractorFactory(module);
  }

  public static GlucoseReadingExtractor providesGlucoseReadingExtractor(
      GlucometerDataConnectionModule instance) {
    GlucoseReadingExtractor extractor = instance.providesGlucoseReadingExtractor();
    // Fails with NullPointerException on a null extractor instead of passing it on.
    Preconditions.checkNotNullFromProvides(extractor);
    return extractor;
  }
}

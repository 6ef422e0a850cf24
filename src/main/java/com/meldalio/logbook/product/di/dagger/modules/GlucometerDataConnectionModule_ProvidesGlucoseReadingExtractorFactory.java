/*
 * Supplies a GlucoseReadingExtractor by delegating to providesGlucoseReadingExtractor on the
 * GlucometerDataConnectionModule passed to the constructor; no other dependency is involved.
 */
package com.meldalio.logbook.product.di.dagger.modules;

import com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading.GlucoseReadingExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlucometerDataConnectionModule_ProvidesGlucoseReadingExtractorFactory implements Factory<GlucoseReadingExtractor> {
  private final GlucometerDataConnectionModule module;

  public GlucometerDataConnectionModule_ProvidesGlucoseReadingExtractorFactory(
      GlucometerDataConnectionModule module) {
    this.module = module;
  }

  @Override
  public GlucoseReadingExtractor get() {
    // The module is invoked on every get, and no extractor is stored in this factory.
    return providesGlucoseReadingExtractor(module);
  }

  public static GlucometerDataConnectionModule_ProvidesGlucoseReadingExtractorFactory create(
      GlucometerDataConnectionModule module) {
    return new GlucometerDataConnectionModule_ProvidesGlucoseReadingExtractorFactory(module);
  }

  public static GlucoseReadingExtractor providesGlucoseReadingExtractor(
      GlucometerDataConnectionModule instance) {
    // Throws NullPointerException if the module returns null, so injected code never receives a
    // null extractor.
    return Preconditions.checkNotNullFromProvides(instance.providesGlucoseReadingExtractor());
  }
}

/*
 * Exposes GlucometerModule's providesGlucoseReadingExtractor method as a Dagger factory. On each
 * get, it calls that method on the module instance that was passed to create.
 */
package com.meldalio.dataconnections.glucometer.objectgraph;

import com.meldalio.dataconnections.glucometer.GlucoseReadingExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlucometerModule_ProvidesGlucoseReadingExtractorFactory implements Factory<GlucoseReadingExtractor> {
  private final GlucometerModule module;

  public GlucometerModule_ProvidesGlucoseReadingExtractorFactory(GlucometerModule module) {
    this.module = module;
  }

  @Override
  public GlucoseReadingExtractor get() {
    return providesGlucoseReadingExtractor(module);
  }

  public static GlucometerModule_ProvidesGlucoseReadingExtractorFactory create(
      GlucometerModule module) {
    return new GlucometerModule_ProvidesGlucoseReadingExtractorFactory(module);
  }

  public static GlucoseReadingExtractor providesGlucoseReadingExtractor(GlucometerModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null extractor never reaches the object graph.
    return Preconditions.checkNotNullFromProvides(instance.providesGlucoseReadingExtractor());
  }
}

/*
 * Supplies a GlucoseReadingExtractor for Dagger from a single DawnDataSourceSelection. The
 * selection is read from its provider on each get() and passed to
 * GlucometerDataConnectionModule.Companion, and a null result is rejected.
 */
package com.meldalio.logbook.product.di.feature;

import com.meldalio.logbook.common.enabledfeature.api.DawnDataSourceSelection;
import com.meldalio.logbook.feature.glucometer.generic.dataconnection.glucosereading.GlucoseReadingExtractor;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

/**
 * @see GlucometerDataConnectionModule.Companion#providesGlucoseReadingExtractor
 */
public final class GlucometerDataConnectionModule_Companion_ProvidesGlucoseReadingExtractorFactory implements Factory {
  /**
   * The only value handed to the module, read afresh on each get(), so a selection that changes
   * between calls reaches the next extractor built.
   */
  private final Provider dawnDataSourceSelectionProvider;

  private GlucometerDataConnectionModule_Companion_ProvidesGlucoseReadingExtractorFactory(
      Provider dawnDataSourceSelectionProvider) {
    this.dawnDataSourceSelectionProvider = dawnDataSourceSelectionProvider;
  }

  @Override
  public GlucoseReadingExtractor get() {
    return providesGlucoseReadingExtractor((DawnDataSourceSelection) dawnDataSourceSelectionProvider.get());
  }

  public static GlucometerDataConnectionModule_Companion_ProvidesGlucoseReadingExtractorFactory create(
      Provider dawnDataSourceSelectionProvider) {
    return new GlucometerDataConnectionModule_Companion_ProvidesGlucoseReadingExtractorFactory(dawnDataSourceSelectionProvider);
  }

  /**
   * Static form for code that already holds the selection; it runs the same null check as get().
   */
  public static GlucoseReadingExtractor providesGlucoseReadingExtractor(
      DawnDataSourceSelection dawnDataSourceSelection) {
    GlucoseReadingExtractor extractor = GlucometerDataConnectionModule.Companion.providesGlucoseReadingExtractor(dawnDataSourceSelection);
    Preconditions.checkNotNullFromProvides(extractor);
    return extractor;
  }
}

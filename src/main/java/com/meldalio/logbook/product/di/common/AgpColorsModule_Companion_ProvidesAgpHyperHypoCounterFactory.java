/*
 * Yields an AgpHyperHypoCounter built from a GlucoseConcentrationMeasurementStore. The get method
 * fetches the store from its provider and calls the static providesAgpHyperHypoCounter. That
 * method delegates to AgpColorsModule.Companion and rejects null. No counter is retained by this
 * factory, so repeated get calls each go back to the companion method.
 */
package com.meldalio.logbook.product.di.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.agpcolors.AgpHyperHypoCounter;
import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

public final class AgpColorsModule_Companion_ProvidesAgpHyperHypoCounterFactory implements Factory<AgpHyperHypoCounter> {
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  public AgpColorsModule_Companion_ProvidesAgpHyperHypoCounterFactory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public AgpHyperHypoCounter get() {
    // The store is obtained per call, so a store provider that returns new instances yields
    // counters bound to different stores.
    return providesAgpHyperHypoCounter(glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static AgpColorsModule_Companion_ProvidesAgpHyperHypoCounterFactory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new AgpColorsModule_Companion_ProvidesAgpHyperHypoCounterFactory(glucoseConcentrationMeasurementStoreProvider);
  }

  public static AgpHyperHypoCounter providesAgpHyperHypoCounter(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    AgpHyperHypoCounter counter = AgpColorsModule.Companion.providesAgpHyperHypoCounter(glucoseConcentrationMeasurementStore);
    // A null counter fails here with a NullPointerException.
    Preconditions.checkNotNullFromProvides(counter);
    return counter;
  }
}

/*
 * Builds LimitLineProvider objects for Dagger from a GlucoseConcentrationMeasurementStore and a
 * GlucoseConcentrationLimitLineProvider from the UI components package. create stores one provider
 * for each, and every get call resolves both and passes them to newInstance. newInstance is the
 * direct route for callers that already hold both objects.
 */
package com.meldalio.logbook.common.graph.limitlines;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.ui.components.therapygraph.limitlines.GlucoseConcentrationLimitLineProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LimitLineProvider_Factory implements Factory<LimitLineProvider> {
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  /**
   * Despite its name, this field holds a Provider of GlucoseConcentrationLimitLineProvider, not of
   * LimitLineProvider, the type this factory builds.
   */
  private final Provider<GlucoseConcentrationLimitLineProvider> limitLineProvider;

  private LimitLineProvider_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationLimitLineProvider> limitLineProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
    this.limitLineProvider = limitLineProvider;
  }

  @Override
  public LimitLineProvider get() {
    // The measurement store is resolved first, then the limit-line provider, on every call.
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get(), limitLineProvider.get());
  }

  public static LimitLineProvider_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider,
      Provider<GlucoseConcentrationLimitLineProvider> limitLineProvider) {
    return new LimitLineProvider_Factory(glucoseConcentrationMeasurementStoreProvider, limitLineProvider);
  }

  public static LimitLineProvider newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore,
      GlucoseConcentrationLimitLineProvider limitLineProvider) {
    return new LimitLineProvider(glucoseConcentrationMeasurementStore, limitLineProvider);
  }
}

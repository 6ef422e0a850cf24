/*
 * Builds DefaultHyperHypoCounter instances for Dagger, each taking a
 * GlucoseConcentrationMeasurementStore. get asks the stored provider for a store on every call and
 * passes it to newInstance, which runs the constructor. create only wraps the provider in a new
 * factory.
 */
package com.meldalio.logbook.common.statistics.converters;

import dagger.internal.Factory;

import dagger.internal.Provider;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

public final class DefaultHyperHypoCounter_Factory implements Factory<DefaultHyperHypoCounter> {
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  public DefaultHyperHypoCounter_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public DefaultHyperHypoCounter get() {
    // The store is fetched per call and not cached here, so two counters share a store only if the
    // provider's binding returns the same one.
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static DefaultHyperHypoCounter_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new DefaultHyperHypoCounter_Factory(glucoseConcentrationMeasurementStoreProvider);
  }

  public static DefaultHyperHypoCounter newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new DefaultHyperHypoCounter(glucoseConcentrationMeasurementStore);
  }
}

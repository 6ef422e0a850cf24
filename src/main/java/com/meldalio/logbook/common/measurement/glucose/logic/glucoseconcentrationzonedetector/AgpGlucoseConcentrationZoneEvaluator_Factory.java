/*
 * Provides AgpGlucoseConcentrationZoneEvaluator through Dagger's Factory. Its only dependency is a
 * glucose concentration measurement store. Each get call fetches a store from the provider and
 * builds a new evaluator through newInstance.
 */
package com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgpGlucoseConcentrationZoneEvaluator_Factory implements Factory<AgpGlucoseConcentrationZoneEvaluator> {
  /**
   * Holding the provider defers fetching the store until get is called.
   */
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  public AgpGlucoseConcentrationZoneEvaluator_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public AgpGlucoseConcentrationZoneEvaluator get() {
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same provider.
   */
  public static AgpGlucoseConcentrationZoneEvaluator_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new AgpGlucoseConcentrationZoneEvaluator_Factory(glucoseConcentrationMeasurementStoreProvider);
  }

  public static AgpGlucoseConcentrationZoneEvaluator newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new AgpGlucoseConcentrationZoneEvaluator(glucoseConcentrationMeasurementStore);
  }
}

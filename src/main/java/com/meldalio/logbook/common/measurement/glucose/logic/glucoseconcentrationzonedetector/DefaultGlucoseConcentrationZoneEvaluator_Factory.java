/*
 * Provides DefaultGlucoseConcentrationZoneEvaluator through Dagger's Factory, backed by one
 * provider of the glucose concentration measurement store. get pulls a store each time and passes
 * it to newInstance, so every call yields a separate evaluator.
 */
package com.meldalio.logbook.common.measurement.glucose.logic.glucoseconcentrationzonedetector;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGlucoseConcentrationZoneEvaluator_Factory implements Factory<DefaultGlucoseConcentrationZoneEvaluator> {
  /**
   * The store is looked up only when get runs, not when the factory is constructed.
   */
  private final Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider;

  public DefaultGlucoseConcentrationZoneEvaluator_Factory(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public DefaultGlucoseConcentrationZoneEvaluator get() {
    return newInstance(glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static DefaultGlucoseConcentrationZoneEvaluator_Factory create(
      Provider<GlucoseConcentrationMeasurementStore> glucoseConcentrationMeasurementStoreProvider) {
    return new DefaultGlucoseConcentrationZoneEvaluator_Factory(glucoseConcentrationMeasurementStoreProvider);
  }

  /**
   * Builds the evaluator directly from a store the caller already has, with no provider involved.
   */
  public static DefaultGlucoseConcentrationZoneEvaluator newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new DefaultGlucoseConcentrationZoneEvaluator(glucoseConcentrationMeasurementStore);
  }
}

/*
 * Dagger factory that builds an OnboardingGlucoseUnitStateStore from a
 * GlucoseConcentrationMeasurementStore that is resolved lazily. create wraps the provider, and
 * each get call resolves it and passes the result to newInstance, which calls the store's
 * constructor.
 */
package com.meldalio.logbook.feature.agponboarding.data;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnboardingGlucoseUnitStateStore_Factory implements Factory {
  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private OnboardingGlucoseUnitStateStore_Factory(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public OnboardingGlucoseUnitStateStore get() {
    // Each call asks the provider again and constructs a fresh store. If the provider yields any
    // other type, the cast throws ClassCastException.
    return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static OnboardingGlucoseUnitStateStore_Factory create(
      Provider glucoseConcentrationMeasurementStoreProvider) {
    return new OnboardingGlucoseUnitStateStore_Factory(glucoseConcentrationMeasurementStoreProvider);
  }

  public static OnboardingGlucoseUnitStateStore newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new OnboardingGlucoseUnitStateStore(glucoseConcentrationMeasurementStore);
  }
}

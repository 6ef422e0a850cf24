package com.meldalio.logbook.feature.agponboarding.data;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;

import ys.d_2;
import ys.g_2;

/**
 * Builds an OnboardingGlucoseUnitStateStore from one held provider. Each get() call makes a new
 * store, and nothing is cached here.
 */
public final class OnboardingGlucoseUnitStateStore_Factory implements d_2 {
  private final g_2 glucoseConcentrationMeasurementStoreProvider;

  private OnboardingGlucoseUnitStateStore_Factory(
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  @Override
  public OnboardingGlucoseUnitStateStore get() {
    // The cast throws ClassCastException if the provider returns any other type.
    return newInstance((GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }

  public static OnboardingGlucoseUnitStateStore_Factory create(
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    return new OnboardingGlucoseUnitStateStore_Factory(glucoseConcentrationMeasurementStoreProvider);
  }

  public static OnboardingGlucoseUnitStateStore newInstance(
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new OnboardingGlucoseUnitStateStore(glucoseConcentrationMeasurementStore);
  }
}

package com.meldalio.logbook.common.measurement.bloodpressure.format;

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates BloodPressureUserFormatter objects for Dagger from a BloodPressureFormatterProvider and
 * a BloodPressureMeasurementStore. The constructor stores both Provider wrappers. get() resolves
 * them, formatter provider first, and passes them to newInstance. The argument order is the
 * reverse of the blood-glucose formatter factories.
 */
public final class BloodPressureUserFormatter_Factory implements Factory<BloodPressureUserFormatter> {
  private final Provider<BloodPressureFormatterProvider> bloodPressureFormatterProvider;

  private final Provider<BloodPressureMeasurementStore> bloodPressureMeasurementStoreProvider;

  public BloodPressureUserFormatter_Factory(
      Provider<BloodPressureFormatterProvider> bloodPressureFormatterProvider,
      Provider<BloodPressureMeasurementStore> bloodPressureMeasurementStoreProvider) {
    this.bloodPressureFormatterProvider = bloodPressureFormatterProvider;
    this.bloodPressureMeasurementStoreProvider = bloodPressureMeasurementStoreProvider;
  }

  @Override
  public BloodPressureUserFormatter get() {
    // Resolves the formatter provider before the store on every call and returns a new formatter
    // each time; nothing is cached.
    return newInstance(bloodPressureFormatterProvider.get(), bloodPressureMeasurementStoreProvider.get());
  }

  public static BloodPressureUserFormatter_Factory create(
      Provider<BloodPressureFormatterProvider> bloodPressureFormatterProvider,
      Provider<BloodPressureMeasurementStore> bloodPressureMeasurementStoreProvider) {
    return new BloodPressureUserFormatter_Factory(bloodPressureFormatterProvider, bloodPressureMeasurementStoreProvider);
  }

  /**
   * The formatter provider comes first and the store second, matching the
   * BloodPressureUserFormatter constructor; swapping them fails to compile because the types
   * differ.
   */
  public static BloodPressureUserFormatter newInstance(
      BloodPressureFormatterProvider bloodPressureFormatterProvider,
      BloodPressureMeasurementStore bloodPressureMeasurementStore) {
    return new BloodPressureUserFormatter(bloodPressureFormatterProvider, bloodPressureMeasurementStore);
  }
}

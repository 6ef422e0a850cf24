/*
 * Creates BloodPressureConverter objects for Dagger by combining a BloodPressureFormatter with a
 * BloodPressureMeasurementStore. create captures both providers and get resolves them in
 * declaration order. newInstance then forwards the two values to the converter constructor without
 * further checks.
 */
package com.meldalio.logbook.feature.home.businesslogic.logentrydetail.typeconverter;

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureMeasurementStore;
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BloodPressureConverter_Factory implements Factory<BloodPressureConverter> {
  private final Provider<BloodPressureFormatter> bloodPressureFormatterProvider;

  /**
   * The store is requested like any other dependency. This factory does not decide whether get
   * receives a shared store or a new one each time.
   */
  private final Provider<BloodPressureMeasurementStore> bloodPressureMeasurementStoreProvider;

  private BloodPressureConverter_Factory(
      Provider<BloodPressureFormatter> bloodPressureFormatterProvider,
      Provider<BloodPressureMeasurementStore> bloodPressureMeasurementStoreProvider) {
    this.bloodPressureFormatterProvider = bloodPressureFormatterProvider;
    this.bloodPressureMeasurementStoreProvider = bloodPressureMeasurementStoreProvider;
  }

  @Override
  public BloodPressureConverter get() {
    // Returns a new converter on each call, built from the formatter and store the providers
    // return at that moment.
    return newInstance(bloodPressureFormatterProvider.get(), bloodPressureMeasurementStoreProvider.get());
  }

  public static BloodPressureConverter_Factory create(
      Provider<BloodPressureFormatter> bloodPressureFormatterProvider,
      Provider<BloodPressureMeasurementStore> bloodPressureMeasurementStoreProvider) {
    return new BloodPressureConverter_Factory(bloodPressureFormatterProvider, bloodPressureMeasurementStoreProvider);
  }

  public static BloodPressureConverter newInstance(
      BloodPressureFormatter bloodPressureFormatter,
      BloodPressureMeasurementStore bloodPressureMeasurementStore) {
    return new BloodPressureConverter(bloodPressureFormatter, bloodPressureMeasurementStore);
  }
}

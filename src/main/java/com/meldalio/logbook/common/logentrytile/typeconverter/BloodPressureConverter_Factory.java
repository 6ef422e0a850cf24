package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureMeasurementStore;
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds BloodPressureConverter. On each call, get() reads the formatter and then the measurement
 * store from their Provider.
 */
public final class BloodPressureConverter_Factory implements Factory {
  private final Provider bloodPressureFormatterProvider;

  private final Provider bloodPressureMeasurementStoreProvider;

  private BloodPressureConverter_Factory(
      Provider bloodPressureFormatterProvider,
      Provider bloodPressureMeasurementStoreProvider) {
    this.bloodPressureFormatterProvider = bloodPressureFormatterProvider;
    this.bloodPressureMeasurementStoreProvider = bloodPressureMeasurementStoreProvider;
  }

  @Override
  public BloodPressureConverter get() {
    return newInstance((BloodPressureFormatter) bloodPressureFormatterProvider.get(), (BloodPressureMeasurementStore) bloodPressureMeasurementStoreProvider.get());
  }

  /**
   * The order must be formatter, then store. Both are Provider, so a swap compiles and fails only at
   * the casts in get().
   */
  public static BloodPressureConverter_Factory create(
      Provider bloodPressureFormatterProvider,
      Provider bloodPressureMeasurementStoreProvider) {
    return new BloodPressureConverter_Factory(bloodPressureFormatterProvider, bloodPressureMeasurementStoreProvider);
  }

  public static BloodPressureConverter newInstance(
      BloodPressureFormatter bloodPressureFormatter,
      BloodPressureMeasurementStore bloodPressureMeasurementStore) {
    return new BloodPressureConverter(bloodPressureFormatter, bloodPressureMeasurementStore);
  }
}

package com.meldalio.logbook.common.logentrytile.typeconverter;

import com.meldalio.logbook.common.measurement.bloodpressure.BloodPressureMeasurementStore;
import com.meldalio.logbook.common.measurement.bloodpressure.formatter.BloodPressureFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Builds BloodPressureConverter. On each call, get() reads the formatter and then the measurement
 * store from their g_2.
 */
public final class BloodPressureConverter_Factory implements d_2 {
  private final g_2 bloodPressureFormatterProvider;

  private final g_2 bloodPressureMeasurementStoreProvider;

  private BloodPressureConverter_Factory(
      g_2 bloodPressureFormatterProvider,
      g_2 bloodPressureMeasurementStoreProvider) {
    this.bloodPressureFormatterProvider = bloodPressureFormatterProvider;
    this.bloodPressureMeasurementStoreProvider = bloodPressureMeasurementStoreProvider;
  }

  @Override
  public BloodPressureConverter get() {
    return newInstance((BloodPressureFormatter) bloodPressureFormatterProvider.get(), (BloodPressureMeasurementStore) bloodPressureMeasurementStoreProvider.get());
  }

  /**
   * The order must be formatter, then store. Both are g_2, so a swap compiles and fails only at
   * the casts in get().
   */
  public static BloodPressureConverter_Factory create(
      g_2 bloodPressureFormatterProvider,
      g_2 bloodPressureMeasurementStoreProvider) {
    return new BloodPressureConverter_Factory(bloodPressureFormatterProvider, bloodPressureMeasurementStoreProvider);
  }

  public static BloodPressureConverter newInstance(
      BloodPressureFormatter bloodPressureFormatter,
      BloodPressureMeasurementStore bloodPressureMeasurementStore) {
    return new BloodPressureConverter(bloodPressureFormatter, bloodPressureMeasurementStore);
  }
}

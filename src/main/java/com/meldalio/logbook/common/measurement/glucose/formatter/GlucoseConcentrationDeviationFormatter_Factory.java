package com.meldalio.logbook.common.measurement.glucose.formatter;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Pairs a GlucoseConcentrationFormatter with a GlucoseConcentrationMeasurementStore and builds a
 * fresh GlucoseConcentrationDeviationFormatter on each get() call.
 */
public final class GlucoseConcentrationDeviationFormatter_Factory implements d_2 {
  private final g_2 glucoseConcentrationFormatterProvider;

  private final g_2 glucoseConcentrationMeasurementStoreProvider;

  private GlucoseConcentrationDeviationFormatter_Factory(
      g_2 glucoseConcentrationFormatterProvider,
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  /**
   * Stores both g_2 without calling them, so creating the factory never fetches the formatter or
   * the store.
   */
  public static GlucoseConcentrationDeviationFormatter_Factory create(
      g_2 glucoseConcentrationFormatterProvider,
      g_2 glucoseConcentrationMeasurementStoreProvider) {
    return new GlucoseConcentrationDeviationFormatter_Factory(glucoseConcentrationFormatterProvider, glucoseConcentrationMeasurementStoreProvider);
  }

  public static GlucoseConcentrationDeviationFormatter newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new GlucoseConcentrationDeviationFormatter(glucoseConcentrationFormatter, glucoseConcentrationMeasurementStore);
  }

  @Override
  public GlucoseConcentrationDeviationFormatter get() {
    // The formatter goes first and the store second, matching the constructor. A wrong type from
    // either g_2 throws ClassCastException here.
    return newInstance((GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get(),
        (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }
}

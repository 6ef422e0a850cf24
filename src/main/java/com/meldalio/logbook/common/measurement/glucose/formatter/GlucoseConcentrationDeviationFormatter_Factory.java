/*
 * Builds GlucoseConcentrationDeviationFormatter objects by combining a
 * GlucoseConcentrationFormatter with a GlucoseConcentrationMeasurementStore. Both come from
 * Providers held since create(). get() fetches them, and newInstance() forwards them to the
 * constructor. No instance is cached, so every get() constructs a new deviation formatter; whether
 * the formatter and store inside it are shared depends on what the Providers return.
 */
package com.meldalio.logbook.common.measurement.glucose.formatter;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucoseConcentrationDeviationFormatter_Factory implements Factory {
  /**
   * Supplies the first constructor argument; its result must be a GlucoseConcentrationFormatter or
   * get() fails on the cast.
   */
  private final Provider glucoseConcentrationFormatterProvider;

  private final Provider glucoseConcentrationMeasurementStoreProvider;

  private GlucoseConcentrationDeviationFormatter_Factory(
      Provider glucoseConcentrationFormatterProvider,
      Provider glucoseConcentrationMeasurementStoreProvider) {
    this.glucoseConcentrationFormatterProvider = glucoseConcentrationFormatterProvider;
    this.glucoseConcentrationMeasurementStoreProvider = glucoseConcentrationMeasurementStoreProvider;
  }

  /**
   * Stores both Provider without calling them, so creating the factory never fetches the formatter or
   * the store.
   */
  public static GlucoseConcentrationDeviationFormatter_Factory create(
      Provider glucoseConcentrationFormatterProvider,
      Provider glucoseConcentrationMeasurementStoreProvider) {
    return new GlucoseConcentrationDeviationFormatter_Factory(glucoseConcentrationFormatterProvider, glucoseConcentrationMeasurementStoreProvider);
  }

  /**
   * Needs no Providers, so a caller holding both objects can construct the formatter directly; the
   * argument order matches the constructor's, formatter first.
   */
  public static GlucoseConcentrationDeviationFormatter newInstance(
      GlucoseConcentrationFormatter glucoseConcentrationFormatter,
      GlucoseConcentrationMeasurementStore glucoseConcentrationMeasurementStore) {
    return new GlucoseConcentrationDeviationFormatter(glucoseConcentrationFormatter, glucoseConcentrationMeasurementStore);
  }

  @Override
  public GlucoseConcentrationDeviationFormatter get() {
    // The formatter goes first and the store second, matching the constructor. A wrong type from
    // either Provider throws ClassCastException here.
    return newInstance((GlucoseConcentrationFormatter) glucoseConcentrationFormatterProvider.get(),
        (GlucoseConcentrationMeasurementStore) glucoseConcentrationMeasurementStoreProvider.get());
  }
}

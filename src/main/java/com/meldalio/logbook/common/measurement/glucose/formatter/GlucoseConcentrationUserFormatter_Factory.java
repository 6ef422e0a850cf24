/*
 * Builds GlucoseConcentrationUserFormatter objects from three dependencies: a
 * GlucoseConcentrationFormatter, a VerifiedGlucoseConcentrationFormatter and a
 * GlucoseConcentrationMeasurementStore. The factory holds one Provider per dependency. get() turns
 * them into values, and newInstance() forwards those to the constructor. Nothing is cached here,
 * so each get() yields a new user formatter.
 */
package com.meldalio.logbook.common.measurement.glucose.formatter;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlucoseConcentrationUserFormatter_Factory implements Factory {
  /**
   * Feeds the first constructor argument, cast to GlucoseConcentrationFormatter in get().
   */
  private final Provider formatterProvider;

  /**
   * Must yield a VerifiedGlucoseConcentrationFormatter; the cast in get() rejects any other class.
   */
  private final Provider verifiedFormatterProvider;

  /**
   * Must yield a GlucoseConcentrationMeasurementStore, the last constructor argument.
   */
  private final Provider measurementStoreProvider;

  private GlucoseConcentrationUserFormatter_Factory(
      Provider formatterProvider,
      Provider verifiedFormatterProvider,
      Provider measurementStoreProvider) {
    this.formatterProvider = formatterProvider;
    this.verifiedFormatterProvider = verifiedFormatterProvider;
    this.measurementStoreProvider = measurementStoreProvider;
  }

  /**
   * Parameter order decides which Provider feeds which constructor argument: formatter, then verified
   * formatter, then store.
   */
  public static GlucoseConcentrationUserFormatter_Factory create(
      Provider formatterProvider,
      Provider verifiedFormatterProvider,
      Provider measurementStoreProvider) {
    return new GlucoseConcentrationUserFormatter_Factory(formatterProvider, verifiedFormatterProvider, measurementStoreProvider);
  }

  /**
   * Bypasses all three Providers for callers that already hold the dependencies.
   */
  public static GlucoseConcentrationUserFormatter newInstance(GlucoseConcentrationFormatter formatter,
      VerifiedGlucoseConcentrationFormatter verifiedFormatter,
      GlucoseConcentrationMeasurementStore measurementStore) {
    return new GlucoseConcentrationUserFormatter(formatter, verifiedFormatter, measurementStore);
  }

  @Override
  public GlucoseConcentrationUserFormatter get() {
    // Each Provider is called once per get(), in argument order. A wrong type from any of them throws
    // ClassCastException before the constructor runs.
    return newInstance((GlucoseConcentrationFormatter) formatterProvider.get(),
        (VerifiedGlucoseConcentrationFormatter) verifiedFormatterProvider.get(),
        (GlucoseConcentrationMeasurementStore) measurementStoreProvider.get());
  }
}

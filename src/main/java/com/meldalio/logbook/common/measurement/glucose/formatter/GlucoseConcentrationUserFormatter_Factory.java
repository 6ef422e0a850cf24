package com.meldalio.logbook.common.measurement.glucose.formatter;

import com.meldalio.logbook.common.measurement.glucose.GlucoseConcentrationMeasurementStore;
import com.meldalio.measurement.glucose.formatter.GlucoseConcentrationFormatter;

import zt.d_2;
import zt.g_2;

/**
 * Needs three dependencies: a plain formatter, a VerifiedGlucoseConcentrationFormatter and the
 * measurement store. The two formatters are distinct types and must not be swapped.
 */
public final class GlucoseConcentrationUserFormatter_Factory implements d_2 {
  private final g_2 formatterProvider;

  private final g_2 verifiedFormatterProvider;

  private final g_2 measurementStoreProvider;

  private GlucoseConcentrationUserFormatter_Factory(
      g_2 formatterProvider,
      g_2 verifiedFormatterProvider,
      g_2 measurementStoreProvider) {
    this.formatterProvider = formatterProvider;
    this.verifiedFormatterProvider = verifiedFormatterProvider;
    this.measurementStoreProvider = measurementStoreProvider;
  }

  /**
   * Parameter order decides which g_2 feeds which constructor argument: formatter, then verified
   * formatter, then store.
   */
  public static GlucoseConcentrationUserFormatter_Factory create(
      g_2 formatterProvider,
      g_2 verifiedFormatterProvider,
      g_2 measurementStoreProvider) {
    return new GlucoseConcentrationUserFormatter_Factory(formatterProvider, verifiedFormatterProvider, measurementStoreProvider);
  }

  public static GlucoseConcentrationUserFormatter newInstance(GlucoseConcentrationFormatter formatter,
      VerifiedGlucoseConcentrationFormatter verifiedFormatter,
      GlucoseConcentrationMeasurementStore measurementStore) {
    return new GlucoseConcentrationUserFormatter(formatter, verifiedFormatter, measurementStore);
  }

  @Override
  public GlucoseConcentrationUserFormatter get() {
    // Each g_2 is called once per get(), in argument order. A wrong type from any of them throws
    // ClassCastException before the constructor runs.
    return newInstance((GlucoseConcentrationFormatter) formatterProvider.get(),
        (VerifiedGlucoseConcentrationFormatter) verifiedFormatterProvider.get(),
        (GlucoseConcentrationMeasurementStore) measurementStoreProvider.get());
  }
}

/*
 * Builds CarbsUserFormatter objects, each pairing a CarbsFormatter with a CarbsMeasurementStore.
 * create() keeps the two Providers without calling them. get() casts their results, and
 * newInstance() passes them to the constructor, formatter first.
 */
package com.meldalio.logbook.common.measurement.carbs.formatter;

import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Combines a CarbsFormatter with a CarbsMeasurementStore, fetching both on every get(). Whether
 * those instances are shared depends on what their Provider return.
 */
public final class CarbsUserFormatter_Factory implements Factory {
  private final Provider carbsFormatterProvider;

  private final Provider carbsMeasurementStoreProvider;

  private CarbsUserFormatter_Factory(Provider carbsFormatterProvider,
      Provider carbsMeasurementStoreProvider) {
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
  }

  public static CarbsUserFormatter_Factory create(
      Provider carbsFormatterProvider,
      Provider carbsMeasurementStoreProvider) {
    return new CarbsUserFormatter_Factory(carbsFormatterProvider, carbsMeasurementStoreProvider);
  }

  /**
   * Lets callers wire the formatter and store directly, skipping both Providers; the argument
   * order matches the constructor's.
   */
  public static CarbsUserFormatter newInstance(CarbsFormatter carbsFormatter,
      CarbsMeasurementStore carbsMeasurementStore) {
    return new CarbsUserFormatter(carbsFormatter, carbsMeasurementStore);
  }

  @Override
  public CarbsUserFormatter get() {
    // Both casts happen before construction, so a wrong type from either Provider throws
    // ClassCastException and no CarbsUserFormatter is created.
    return newInstance((CarbsFormatter) carbsFormatterProvider.get(),
        (CarbsMeasurementStore) carbsMeasurementStoreProvider.get());
  }
}

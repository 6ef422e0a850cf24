package com.meldalio.logbook.common.measurement.carbs.formatter;

import com.meldalio.logbook.common.measurement.carbs.CarbsMeasurementStore;

import zt.d_2;
import zt.g_2;

/**
 * Combines a CarbsFormatter with a CarbsMeasurementStore, fetching both on every get(). Whether
 * those instances are shared depends on what their g_2 return.
 */
public final class CarbsUserFormatter_Factory implements d_2 {
  private final g_2 carbsFormatterProvider;

  private final g_2 carbsMeasurementStoreProvider;

  private CarbsUserFormatter_Factory(g_2 carbsFormatterProvider,
      g_2 carbsMeasurementStoreProvider) {
    this.carbsFormatterProvider = carbsFormatterProvider;
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
  }

  public static CarbsUserFormatter_Factory create(
      g_2 carbsFormatterProvider,
      g_2 carbsMeasurementStoreProvider) {
    return new CarbsUserFormatter_Factory(carbsFormatterProvider, carbsMeasurementStoreProvider);
  }

  public static CarbsUserFormatter newInstance(CarbsFormatter carbsFormatter,
      CarbsMeasurementStore carbsMeasurementStore) {
    return new CarbsUserFormatter(carbsFormatter, carbsMeasurementStore);
  }

  @Override
  public CarbsUserFormatter get() {
    // The formatter goes first, then the store, matching the constructor.
    return newInstance((CarbsFormatter) carbsFormatterProvider.get(),
        (CarbsMeasurementStore) carbsMeasurementStoreProvider.get());
  }
}

/*
 * Creates HbA1cUserFormatter objects for Dagger by pairing an HbA1cFormatter with an
 * HbA1cMeasurementStore, each taken from a provider the factory keeps. create stores both
 * providers, and get resolves them and passes the results to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.common.measurement.hba1c.formatter;

import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HbA1cUserFormatter_Factory implements Factory<HbA1cUserFormatter> {
  private final Provider<HbA1cFormatter> hbA1cFormatterProvider;

  private final Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider;

  private HbA1cUserFormatter_Factory(Provider<HbA1cFormatter> hbA1cFormatterProvider,
      Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider) {
    this.hbA1cFormatterProvider = hbA1cFormatterProvider;
    this.hbA1cMeasurementStoreProvider = hbA1cMeasurementStoreProvider;
  }

  @Override
  public HbA1cUserFormatter get() {
    // The formatter is resolved first and the store second, following the constructor's parameter
    // order. Both providers are asked again on every call.
    return newInstance(hbA1cFormatterProvider.get(), hbA1cMeasurementStoreProvider.get());
  }

  public static HbA1cUserFormatter_Factory create(
      Provider<HbA1cFormatter> hbA1cFormatterProvider,
      Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider) {
    return new HbA1cUserFormatter_Factory(hbA1cFormatterProvider, hbA1cMeasurementStoreProvider);
  }

  /**
   * Callers that already hold both dependencies can use this directly, without providers.
   */
  public static HbA1cUserFormatter newInstance(HbA1cFormatter hbA1cFormatter,
      HbA1cMeasurementStore hbA1cMeasurementStore) {
    return new HbA1cUserFormatter(hbA1cFormatter, hbA1cMeasurementStore);
  }
}

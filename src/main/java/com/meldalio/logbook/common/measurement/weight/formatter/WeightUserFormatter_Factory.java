/*
 * Creates WeightUserFormatter objects for Dagger by pairing a WeightFormatter with a
 * WeightMeasurementStore, each taken from a provider the factory keeps. create stores both
 * providers, and get resolves them and passes the results to newInstance, which calls the
 * WeightUserFormatter constructor.
 */
package com.meldalio.logbook.common.measurement.weight.formatter;

import com.meldalio.logbook.common.measurement.weight.WeightMeasurementStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WeightUserFormatter_Factory implements Factory<WeightUserFormatter> {
  private final Provider<WeightFormatter> weightFormatterProvider;

  private final Provider<WeightMeasurementStore> weightMeasurementStoreProvider;

  private WeightUserFormatter_Factory(Provider<WeightFormatter> weightFormatterProvider,
      Provider<WeightMeasurementStore> weightMeasurementStoreProvider) {
    this.weightFormatterProvider = weightFormatterProvider;
    this.weightMeasurementStoreProvider = weightMeasurementStoreProvider;
  }

  @Override
  public WeightUserFormatter get() {
    // The formatter is resolved before the store, following the constructor's parameter order.
    // Both providers are asked again on every call.
    return newInstance(weightFormatterProvider.get(), weightMeasurementStoreProvider.get());
  }

  public static WeightUserFormatter_Factory create(
      Provider<WeightFormatter> weightFormatterProvider,
      Provider<WeightMeasurementStore> weightMeasurementStoreProvider) {
    return new WeightUserFormatter_Factory(weightFormatterProvider, weightMeasurementStoreProvider);
  }

  /**
   * When both dependencies are already available, this builds the user formatter without going
   * through providers.
   */
  public static WeightUserFormatter newInstance(WeightFormatter weightFormatter,
      WeightMeasurementStore weightMeasurementStore) {
    return new WeightUserFormatter(weightFormatter, weightMeasurementStore);
  }
}

package com.meldalio.logbook.common.measurement.weight.format;

import com.meldalio.logbook.common.measurement.weight.WeightMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeightUserFormatter_Factory implements Factory<WeightUserFormatter> {
  private final Provider<WeightMeasurementStore> weightMeasurementStoreProvider;

  private final Provider<WeightFormatterProvider> weightFormatterProvider;

  public WeightUserFormatter_Factory(
      Provider<WeightMeasurementStore> weightMeasurementStoreProvider,
      Provider<WeightFormatterProvider> weightFormatterProvider) {
    this.weightMeasurementStoreProvider = weightMeasurementStoreProvider;
    this.weightFormatterProvider = weightFormatterProvider;
  }

  @Override
  public WeightUserFormatter get() {
    // Unlike the HbA1c counterpart, the store comes first and the formatter provider second here;
    // this order must match the WeightUserFormatter constructor.
    return newInstance(weightMeasurementStoreProvider.get(), weightFormatterProvider.get());
  }

  public static WeightUserFormatter_Factory create(
      Provider<WeightMeasurementStore> weightMeasurementStoreProvider,
      Provider<WeightFormatterProvider> weightFormatterProvider) {
    return new WeightUserFormatter_Factory(weightMeasurementStoreProvider, weightFormatterProvider);
  }

  /**
   * This static route builds the formatter from ready values without going through any Provider.
   */
  public static WeightUserFormatter newInstance(WeightMeasurementStore weightMeasurementStore,
      WeightFormatterProvider weightFormatterProvider) {
    return new WeightUserFormatter(weightMeasurementStore, weightFormatterProvider);
  }
}

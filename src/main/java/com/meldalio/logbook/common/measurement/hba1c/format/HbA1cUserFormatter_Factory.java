package com.meldalio.logbook.common.measurement.hba1c.format;

import com.meldalio.logbook.common.measurement.hba1c.HbA1cMeasurementStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HbA1cUserFormatter_Factory implements Factory<HbA1cUserFormatter> {
  /**
   * This is a javax.inject Provider whose get() returns an HbA1cFormatterProvider instance, so the
   * two provider layers are distinct objects.
   */
  private final Provider<HbA1cFormatterProvider> hbA1cFormatterProvider;

  private final Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider;

  public HbA1cUserFormatter_Factory(Provider<HbA1cFormatterProvider> hbA1cFormatterProvider,
      Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider) {
    this.hbA1cFormatterProvider = hbA1cFormatterProvider;
    this.hbA1cMeasurementStoreProvider = hbA1cMeasurementStoreProvider;
  }

  @Override
  public HbA1cUserFormatter get() {
    return newInstance(hbA1cFormatterProvider.get(), hbA1cMeasurementStoreProvider.get());
  }

  public static HbA1cUserFormatter_Factory create(
      Provider<HbA1cFormatterProvider> hbA1cFormatterProvider,
      Provider<HbA1cMeasurementStore> hbA1cMeasurementStoreProvider) {
    return new HbA1cUserFormatter_Factory(hbA1cFormatterProvider, hbA1cMeasurementStoreProvider);
  }

  public static HbA1cUserFormatter newInstance(HbA1cFormatterProvider hbA1cFormatterProvider,
      HbA1cMeasurementStore hbA1cMeasurementStore) {
    return new HbA1cUserFormatter(hbA1cFormatterProvider, hbA1cMeasurementStore);
  }
}

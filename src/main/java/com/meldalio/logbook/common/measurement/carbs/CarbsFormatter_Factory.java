package com.meldalio.logbook.common.measurement.carbs;

import com.meldalio.resources.tools.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarbsFormatter_Factory implements Factory<CarbsFormatter> {
  private final Provider<CarbsUnitFormatter> carbsUnitFormatterProvider;

  private final Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CarbsFormatter_Factory(Provider<CarbsUnitFormatter> carbsUnitFormatterProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.carbsUnitFormatterProvider = carbsUnitFormatterProvider;
    this.carbsMeasurementStoreProvider = carbsMeasurementStoreProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CarbsFormatter get() {
    // The Providers are queried left to right on each call, and a new CarbsFormatter is built
    // every time; the argument order must match newInstance and the constructor.
    return newInstance(carbsUnitFormatterProvider.get(), carbsMeasurementStoreProvider.get(), resourceProvider.get());
  }

  public static CarbsFormatter_Factory create(
      Provider<CarbsUnitFormatter> carbsUnitFormatterProvider,
      Provider<CarbsMeasurementStore> carbsMeasurementStoreProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CarbsFormatter_Factory(carbsUnitFormatterProvider, carbsMeasurementStoreProvider, resourceProvider);
  }

  public static CarbsFormatter newInstance(CarbsUnitFormatter carbsUnitFormatter,
      CarbsMeasurementStore carbsMeasurementStore, ResourceProvider resourceProvider) {
    return new CarbsFormatter(carbsUnitFormatter, carbsMeasurementStore, resourceProvider);
  }
}

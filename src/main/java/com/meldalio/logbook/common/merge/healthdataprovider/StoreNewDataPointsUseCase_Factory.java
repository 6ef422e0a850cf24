package com.meldalio.logbook.common.merge.healthdataprovider;

import data.source.LocalStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreNewDataPointsUseCase_Factory implements Factory<StoreNewDataPointsUseCase> {
  /**
   * Supplies the LocalStore handed to each new use case.
   */
  private final Provider<LocalStore> dawnProvider;

  private StoreNewDataPointsUseCase_Factory(Provider<LocalStore> dawnProvider) {
    this.dawnProvider = dawnProvider;
  }

  @Override
  public StoreNewDataPointsUseCase get() {
    // Each get() builds a new use case. Whether the LocalStore is shared depends on the provider's
    // scope.
    return newInstance(dawnProvider.get());
  }

  public static StoreNewDataPointsUseCase_Factory create(Provider<LocalStore> dawnProvider) {
    return new StoreNewDataPointsUseCase_Factory(dawnProvider);
  }

  public static StoreNewDataPointsUseCase newInstance(LocalStore dawn) {
    return new StoreNewDataPointsUseCase(dawn);
  }
}

/*
 * Supplies ReadBasalRateTimeBlocksUseCase objects: get() takes a BasalRateDataAccess from the
 * stored provider and passes it through newInstance to the constructor.
 */
package com.meldalio.logbook.feature.basalsettings.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReadBasalRateTimeBlocksUseCase_Factory implements Factory<ReadBasalRateTimeBlocksUseCase> {
  private final Provider basalRateDataProvider;

  private ReadBasalRateTimeBlocksUseCase_Factory(
      Provider basalRateDataProvider) {
    this.basalRateDataProvider = basalRateDataProvider;
  }

  @Override
  public ReadBasalRateTimeBlocksUseCase get() {
    // A new use case is built on each call; a provider value that is not a BasalRateDataAccess
    // fails here with ClassCastException.
    return newInstance((BasalRateDataAccess) basalRateDataProvider.get());
  }

  public static ReadBasalRateTimeBlocksUseCase_Factory create(
      Provider basalRateDataProvider) {
    return new ReadBasalRateTimeBlocksUseCase_Factory(basalRateDataProvider);
  }

  public static ReadBasalRateTimeBlocksUseCase newInstance(BasalRateDataAccess basalRateData) {
    return new ReadBasalRateTimeBlocksUseCase(basalRateData);
  }
}

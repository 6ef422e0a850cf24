/*
 * Supplies WriteBasalRateTimeBlocksUseCase objects in the same way as the read use case, from one
 * BasalRateDataAccess provider.
 */
package com.meldalio.logbook.feature.basalsettings.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WriteBasalRateTimeBlocksUseCase_Factory implements Factory<WriteBasalRateTimeBlocksUseCase> {
  private final Provider basalRateDataProvider;

  private WriteBasalRateTimeBlocksUseCase_Factory(
      Provider basalRateDataProvider) {
    this.basalRateDataProvider = basalRateDataProvider;
  }

  @Override
  public WriteBasalRateTimeBlocksUseCase get() {
    // The provider is only called here, not in create, so the data access is resolved afresh for
    // every use case built.
    return newInstance((BasalRateDataAccess) basalRateDataProvider.get());
  }

  public static WriteBasalRateTimeBlocksUseCase_Factory create(
      Provider basalRateDataProvider) {
    return new WriteBasalRateTimeBlocksUseCase_Factory(basalRateDataProvider);
  }

  public static WriteBasalRateTimeBlocksUseCase newInstance(BasalRateDataAccess basalRateData) {
    return new WriteBasalRateTimeBlocksUseCase(basalRateData);
  }
}

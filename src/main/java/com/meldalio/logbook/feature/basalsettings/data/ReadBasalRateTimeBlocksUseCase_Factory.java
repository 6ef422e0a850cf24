package com.meldalio.logbook.feature.basalsettings.data;

import dagger.internal.Factory;
import zt.g_2;

public final class ReadBasalRateTimeBlocksUseCase_Factory implements Factory<ReadBasalRateTimeBlocksUseCase> {
  private final g_2 basalRateDataProvider;

  private ReadBasalRateTimeBlocksUseCase_Factory(
      g_2 basalRateDataProvider) {
    this.basalRateDataProvider = basalRateDataProvider;
  }

  @Override
  public ReadBasalRateTimeBlocksUseCase get() {
    // Every get() builds a new use case. The cast throws ClassCastException if the held source
    // yields anything other than a BasalRateDataAccess.
    return newInstance((BasalRateDataAccess) basalRateDataProvider.get());
  }

  public static ReadBasalRateTimeBlocksUseCase_Factory create(
      g_2 basalRateDataProvider) {
    return new ReadBasalRateTimeBlocksUseCase_Factory(basalRateDataProvider);
  }

  public static ReadBasalRateTimeBlocksUseCase newInstance(BasalRateDataAccess basalRateData) {
    return new ReadBasalRateTimeBlocksUseCase(basalRateData);
  }
}

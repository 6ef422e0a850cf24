package com.meldalio.logbook.feature.basalsettings.data;

import dagger.internal.Factory;
import zt.g_2;

public final class WriteBasalRateTimeBlocksUseCase_Factory implements Factory<WriteBasalRateTimeBlocksUseCase> {
  private final g_2 basalRateDataProvider;

  private WriteBasalRateTimeBlocksUseCase_Factory(
      g_2 basalRateDataProvider) {
    this.basalRateDataProvider = basalRateDataProvider;
  }

  @Override
  public WriteBasalRateTimeBlocksUseCase get() {
    // A new use case per call. The source must yield a BasalRateDataAccess, or this cast throws
    // ClassCastException.
    return newInstance((BasalRateDataAccess) basalRateDataProvider.get());
  }

  public static WriteBasalRateTimeBlocksUseCase_Factory create(
      g_2 basalRateDataProvider) {
    return new WriteBasalRateTimeBlocksUseCase_Factory(basalRateDataProvider);
  }

  public static WriteBasalRateTimeBlocksUseCase newInstance(BasalRateDataAccess basalRateData) {
    return new WriteBasalRateTimeBlocksUseCase(basalRateData);
  }
}

package com.meldalio.android.domain.statistic;

import com.meldalio.android.database.dao.StatisticDao;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() builds a new HistoricalStatisticTilesProvider. The two use-case fields hold
 * providers, so those use cases are also obtained on every call.
 */
public final class HistoricalStatisticTilesProvider_Factory implements d_2 {
  private final g_2 daoProvider;

  private final g_2 getPeriodStatsTilesProvider;

  private final g_2 getPeriodStatsGraphDataProvider;

  private final g_2 dispatcherProvider;

  private final g_2 measurementDataStoreProvider;

  private final g_2 therapyConfigurationProvider;

  private HistoricalStatisticTilesProvider_Factory(g_2 daoProvider,
      g_2 getPeriodStatsTilesProvider,
      g_2 getPeriodStatsGraphDataProvider,
      g_2 dispatcherProvider,
      g_2 measurementDataStoreProvider,
      g_2 therapyConfigurationProvider) {
    this.daoProvider = daoProvider;
    this.getPeriodStatsTilesProvider = getPeriodStatsTilesProvider;
    this.getPeriodStatsGraphDataProvider = getPeriodStatsGraphDataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.measurementDataStoreProvider = measurementDataStoreProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public HistoricalStatisticTilesProvider get() {
    // Each result is cast to the type its position expects. A provider registered under the wrong
    // argument fails here with ClassCastException rather than at compile time.
    return newInstance((StatisticDao) daoProvider.get(), (GetPeriodStatsTilesUseCase) getPeriodStatsTilesProvider.get(), (GetPeriodStatsGraphDataUseCase) getPeriodStatsGraphDataProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (CgmMeasurementDataStore) measurementDataStoreProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  /**
   * All six parameters have the same type, so their order is the only thing tying each provider to
   * its constructor argument.
   */
  public static HistoricalStatisticTilesProvider_Factory create(
      g_2 daoProvider,
      g_2 getPeriodStatsTilesProvider,
      g_2 getPeriodStatsGraphDataProvider,
      g_2 dispatcherProvider,
      g_2 measurementDataStoreProvider,
      g_2 therapyConfigurationProvider) {
    return new HistoricalStatisticTilesProvider_Factory(daoProvider, getPeriodStatsTilesProvider, getPeriodStatsGraphDataProvider, dispatcherProvider, measurementDataStoreProvider, therapyConfigurationProvider);
  }

  public static HistoricalStatisticTilesProvider newInstance(StatisticDao dao,
      GetPeriodStatsTilesUseCase getPeriodStatsTiles,
      GetPeriodStatsGraphDataUseCase getPeriodStatsGraphData, DispatcherProvider dispatcherProvider,
      CgmMeasurementDataStore measurementDataStore,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new HistoricalStatisticTilesProvider(dao, getPeriodStatsTiles, getPeriodStatsGraphData, dispatcherProvider, measurementDataStore, therapyConfigurationProvider);
  }
}

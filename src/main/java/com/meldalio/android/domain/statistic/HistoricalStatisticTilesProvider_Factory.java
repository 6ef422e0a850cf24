/*
 * Builds HistoricalStatisticTilesProvider objects for Dagger from six providers: a StatisticDao,
 * the tiles and graph data use cases, a DispatcherProvider, a CGM measurement data store and a
 * therapy configuration provider. create stores the providers. Each get call resolves every
 * provider, casts the result to the type its position expects, and passes them to newInstance,
 * which calls the constructor.
 */
package com.meldalio.android.domain.statistic;

import com.meldalio.android.database.dao.StatisticDao;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HistoricalStatisticTilesProvider_Factory implements Factory {
  private final Provider daoProvider;

  private final Provider getPeriodStatsTilesProvider;

  private final Provider getPeriodStatsGraphDataProvider;

  private final Provider dispatcherProvider;

  private final Provider measurementDataStoreProvider;

  private final Provider therapyConfigurationProvider;

  /**
   * Private, so create is the only way in. It stores the providers without calling any of them.
   */
  private HistoricalStatisticTilesProvider_Factory(Provider daoProvider,
      Provider getPeriodStatsTilesProvider,
      Provider getPeriodStatsGraphDataProvider,
      Provider dispatcherProvider,
      Provider measurementDataStoreProvider,
      Provider therapyConfigurationProvider) {
    this.daoProvider = daoProvider;
    this.getPeriodStatsTilesProvider = getPeriodStatsTilesProvider;
    this.getPeriodStatsGraphDataProvider = getPeriodStatsGraphDataProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.measurementDataStoreProvider = measurementDataStoreProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public HistoricalStatisticTilesProvider get() {
    // Arguments are evaluated left to right. If one provider throws, the providers after it are
    // never called and no HistoricalStatisticTilesProvider is created.
    return newInstance((StatisticDao) daoProvider.get(), (GetPeriodStatsTilesUseCase) getPeriodStatsTilesProvider.get(), (GetPeriodStatsGraphDataUseCase) getPeriodStatsGraphDataProvider.get(), (DispatcherProvider) dispatcherProvider.get(), (CgmMeasurementDataStore) measurementDataStoreProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  public static HistoricalStatisticTilesProvider_Factory create(
      Provider daoProvider,
      Provider getPeriodStatsTilesProvider,
      Provider getPeriodStatsGraphDataProvider,
      Provider dispatcherProvider,
      Provider measurementDataStoreProvider,
      Provider therapyConfigurationProvider) {
    return new HistoricalStatisticTilesProvider_Factory(daoProvider, getPeriodStatsTilesProvider, getPeriodStatsGraphDataProvider, dispatcherProvider, measurementDataStoreProvider, therapyConfigurationProvider);
  }

  /**
   * Takes the resolved dependencies directly, so a caller can build the provider from ready
   * objects without any Dagger providers. The argument order must match the constructor.
   */
  public static HistoricalStatisticTilesProvider newInstance(StatisticDao dao,
      GetPeriodStatsTilesUseCase getPeriodStatsTiles,
      GetPeriodStatsGraphDataUseCase getPeriodStatsGraphData, DispatcherProvider dispatcherProvider,
      CgmMeasurementDataStore measurementDataStore,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new HistoricalStatisticTilesProvider(dao, getPeriodStatsTiles, getPeriodStatsGraphData, dispatcherProvider, measurementDataStore, therapyConfigurationProvider);
  }
}

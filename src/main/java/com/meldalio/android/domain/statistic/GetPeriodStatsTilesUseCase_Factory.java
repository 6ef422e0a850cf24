package com.meldalio.android.domain.statistic;

import com.meldalio.cgm.common.datastore.api.CgmMeasurementDataStore;
import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.statistics.CgmRecentStatsProvider;
import com.meldalio.logbook.common.statistics.DataPointTiledStatsProvider;
import com.meldalio.logbook.common.user.usertherapy.TherapyConfigurationProvider;
import com.meldalio.logbook.common.user.usertherapy.UserTherapyStore;
import com.meldalio.time.core.CurrentTimeProvider;

import zt.d_2;
import zt.g_2;

/**
 * Each get() creates a fresh GetPeriodStatsTilesUseCase. The ten providers are resolved on every
 * call, not once at construction.
 */
public final class GetPeriodStatsTilesUseCase_Factory implements d_2 {
  private final g_2 periodStatsProvider;

  private final g_2 userTherapyStoreProvider;

  private final g_2 logEntryRepoProvider;

  private final g_2 dataPointClusterRepoProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 currentTimeProvider;

  private final g_2 cgmStatsProvider;

  private final g_2 dataPointTiledStatsProvider;

  private final g_2 cgmMeasurementDataStoreProvider;

  private final g_2 therapyConfigurationProvider;

  /**
   * Private, so instances come only from create(). The providers are stored without being called.
   */
  private GetPeriodStatsTilesUseCase_Factory(g_2 periodStatsProvider,
      g_2 userTherapyStoreProvider,
      g_2 logEntryRepoProvider,
      g_2 dataPointClusterRepoProvider,
      g_2 enabledFeatureProvider,
      g_2 currentTimeProvider,
      g_2 cgmStatsProvider,
      g_2 dataPointTiledStatsProvider,
      g_2 cgmMeasurementDataStoreProvider,
      g_2 therapyConfigurationProvider) {
    this.periodStatsProvider = periodStatsProvider;
    this.userTherapyStoreProvider = userTherapyStoreProvider;
    this.logEntryRepoProvider = logEntryRepoProvider;
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.cgmStatsProvider = cgmStatsProvider;
    this.dataPointTiledStatsProvider = dataPointTiledStatsProvider;
    this.cgmMeasurementDataStoreProvider = cgmMeasurementDataStoreProvider;
    this.therapyConfigurationProvider = therapyConfigurationProvider;
  }

  @Override
  public GetPeriodStatsTilesUseCase get() {
    // All ten fields share the type g_2, so the compiler cannot catch swapped arguments. A mix-up
    // only shows up here as a ClassCastException, because each result is cast to the type its
    // position expects.
    return newInstance((PeriodStatsProvider) periodStatsProvider.get(), (UserTherapyStore) userTherapyStoreProvider.get(), (LogEntryRepo) logEntryRepoProvider.get(), (DataPointClusterRepo) dataPointClusterRepoProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (CgmRecentStatsProvider) cgmStatsProvider.get(), (DataPointTiledStatsProvider) dataPointTiledStatsProvider.get(), (CgmMeasurementDataStore) cgmMeasurementDataStoreProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  /**
   * Argument order must match the constructor's order exactly. Swapping two providers still
   * compiles and only fails later in get().
   */
  public static GetPeriodStatsTilesUseCase_Factory create(
      g_2 periodStatsProvider,
      g_2 userTherapyStoreProvider,
      g_2 logEntryRepoProvider,
      g_2 dataPointClusterRepoProvider,
      g_2 enabledFeatureProvider,
      g_2 currentTimeProvider,
      g_2 cgmStatsProvider,
      g_2 dataPointTiledStatsProvider,
      g_2 cgmMeasurementDataStoreProvider,
      g_2 therapyConfigurationProvider) {
    return new GetPeriodStatsTilesUseCase_Factory(periodStatsProvider, userTherapyStoreProvider, logEntryRepoProvider, dataPointClusterRepoProvider, enabledFeatureProvider, currentTimeProvider, cgmStatsProvider, dataPointTiledStatsProvider, cgmMeasurementDataStoreProvider, therapyConfigurationProvider);
  }

  /**
   * This builds the use case directly from ready dependencies without going through any provider.
   * Its parameter order mirrors the use case constructor.
   */
  public static GetPeriodStatsTilesUseCase newInstance(PeriodStatsProvider periodStatsProvider,
      UserTherapyStore userTherapyStore, LogEntryRepo logEntryRepo,
      DataPointClusterRepo dataPointClusterRepo, EnabledFeatureProvider enabledFeatureProvider,
      CurrentTimeProvider currentTimeProvider, CgmRecentStatsProvider cgmStatsProvider,
      DataPointTiledStatsProvider dataPointTiledStatsProvider,
      CgmMeasurementDataStore cgmMeasurementDataStore,
      TherapyConfigurationProvider therapyConfigurationProvider) {
    return new GetPeriodStatsTilesUseCase(periodStatsProvider, userTherapyStore, logEntryRepo, dataPointClusterRepo, enabledFeatureProvider, currentTimeProvider, cgmStatsProvider, dataPointTiledStatsProvider, cgmMeasurementDataStore, therapyConfigurationProvider);
  }
}

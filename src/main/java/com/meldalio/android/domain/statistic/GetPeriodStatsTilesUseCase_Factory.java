/*
 * Builds GetPeriodStatsTilesUseCase objects for Dagger from ten dependency providers. The
 * constructor is private, so create is the only way to build the factory, and it keeps each
 * Provider in a final field without calling it. Every get call pulls one object from each
 * provider, casts it, and hands the ten values in a fixed order to newInstance, which calls the
 * use case constructor. The factory holds no state beyond the providers, so each get returns a new
 * use case. Whether its dependencies are shared between calls depends on what each provider
 * returns.
 */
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

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetPeriodStatsTilesUseCase_Factory implements Factory {
  /**
   * Supplies the PeriodStatsProvider, a class from this same package, which is why it needs no
   * import.
   */
  private final Provider periodStatsProvider;

  private final Provider userTherapyStoreProvider;

  private final Provider logEntryRepoProvider;

  private final Provider dataPointClusterRepoProvider;

  private final Provider enabledFeatureProvider;

  private final Provider currentTimeProvider;

  private final Provider cgmStatsProvider;

  private final Provider dataPointTiledStatsProvider;

  private final Provider cgmMeasurementDataStoreProvider;

  private final Provider therapyConfigurationProvider;

  /**
   * No argument is checked for null. A null provider is stored as it is and fails only later, with
   * a NullPointerException, when get calls it.
   */
  private GetPeriodStatsTilesUseCase_Factory(Provider periodStatsProvider,
      Provider userTherapyStoreProvider,
      Provider logEntryRepoProvider,
      Provider dataPointClusterRepoProvider,
      Provider enabledFeatureProvider,
      Provider currentTimeProvider,
      Provider cgmStatsProvider,
      Provider dataPointTiledStatsProvider,
      Provider cgmMeasurementDataStoreProvider,
      Provider therapyConfigurationProvider) {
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
    // All ten fields share the type Provider, so the compiler cannot catch swapped arguments. A mix-up
    // only shows up here as a ClassCastException, because each result is cast to the type its
    // position expects.
    return newInstance((PeriodStatsProvider) periodStatsProvider.get(), (UserTherapyStore) userTherapyStoreProvider.get(), (LogEntryRepo) logEntryRepoProvider.get(), (DataPointClusterRepo) dataPointClusterRepoProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (CurrentTimeProvider) currentTimeProvider.get(), (CgmRecentStatsProvider) cgmStatsProvider.get(), (DataPointTiledStatsProvider) dataPointTiledStatsProvider.get(), (CgmMeasurementDataStore) cgmMeasurementDataStoreProvider.get(), (TherapyConfigurationProvider) therapyConfigurationProvider.get());
  }

  /**
   * Static entry point for the factory. It does no work beyond the constructor, so none of the
   * providers is called until get runs.
   */
  public static GetPeriodStatsTilesUseCase_Factory create(
      Provider periodStatsProvider,
      Provider userTherapyStoreProvider,
      Provider logEntryRepoProvider,
      Provider dataPointClusterRepoProvider,
      Provider enabledFeatureProvider,
      Provider currentTimeProvider,
      Provider cgmStatsProvider,
      Provider dataPointTiledStatsProvider,
      Provider cgmMeasurementDataStoreProvider,
      Provider therapyConfigurationProvider) {
    return new GetPeriodStatsTilesUseCase_Factory(periodStatsProvider, userTherapyStoreProvider, logEntryRepoProvider, dataPointClusterRepoProvider, enabledFeatureProvider, currentTimeProvider, cgmStatsProvider, dataPointTiledStatsProvider, cgmMeasurementDataStoreProvider, therapyConfigurationProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, with no providers involved.
   * The parameter order mirrors get and the use case constructor. Adding a dependency therefore
   * means changing the field, the constructor, get, create and this method together.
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

package com.meldalio.logbook.common.monster.tile.goals;

import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory;
import com.meldalio.logbook.common.statistics.usecase.CurrentDayFlow;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a DailyGoalService from five Provider fields. Each get() call constructs a new service and
 * does not reuse an earlier one.
 */
public final class DailyGoalService_Factory implements Factory {
  private final Provider repositoryProvider;

  private final Provider dataPointClusterRepoProvider;

  private final Provider currentDayFlowProvider;

  private final Provider enabledFeatureProvider;

  private final Provider dataPointClusterAdapterFactoryProvider;

  /**
   * The constructor is private, so instances come only through create(). The Provider values are stored
   * here and read later, in get().
   */
  private DailyGoalService_Factory(Provider repositoryProvider,
      Provider dataPointClusterRepoProvider,
      Provider currentDayFlowProvider,
      Provider enabledFeatureProvider,
      Provider dataPointClusterAdapterFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.currentDayFlowProvider = currentDayFlowProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dataPointClusterAdapterFactoryProvider = dataPointClusterAdapterFactoryProvider;
  }

  public static DailyGoalService_Factory create(Provider repositoryProvider,
      Provider dataPointClusterRepoProvider,
      Provider currentDayFlowProvider,
      Provider enabledFeatureProvider,
      Provider dataPointClusterAdapterFactoryProvider) {
    return new DailyGoalService_Factory(repositoryProvider, dataPointClusterRepoProvider, currentDayFlowProvider, enabledFeatureProvider, dataPointClusterAdapterFactoryProvider);
  }

  /**
   * Builds the service directly from ready dependencies, without any Provider fields. The parameter
   * order must match the DailyGoalService constructor.
   */
  public static DailyGoalService newInstance(LogEntryRepo repository,
      DataPointClusterRepo dataPointClusterRepo, CurrentDayFlow currentDayFlow,
      EnabledFeatureProvider enabledFeatureProvider,
      DataPointClusterAdapterFactory dataPointClusterAdapterFactory) {
    return new DailyGoalService(repository, dataPointClusterRepo, currentDayFlow, enabledFeatureProvider, dataPointClusterAdapterFactory);
  }

  @Override
  public DailyGoalService get() {
    // Dependencies are fetched left to right, once per call. Each cast throws ClassCastException
    // if its Provider yields another type.
    return newInstance((LogEntryRepo) repositoryProvider.get(), (DataPointClusterRepo) dataPointClusterRepoProvider.get(), (CurrentDayFlow) currentDayFlowProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (DataPointClusterAdapterFactory) dataPointClusterAdapterFactoryProvider.get());
  }
}

package com.meldalio.logbook.common.monster.tile.goals;

import com.meldalio.logbook.common.data.DataPointClusterRepo;
import com.meldalio.logbook.common.enabledfeature.api.EnabledFeatureProvider;
import com.meldalio.logbook.common.logentry.core.LogEntryRepo;
import com.meldalio.logbook.common.logentry.core.dawn.DataPointClusterAdapterFactory;
import com.meldalio.logbook.common.statistics.usecase.CurrentDayFlow;

import zt.d_2;
import zt.g_2;

/**
 * Builds a DailyGoalService from five g_2 fields. Each get() call constructs a new service and
 * does not reuse an earlier one.
 */
public final class DailyGoalService_Factory implements d_2 {
  private final g_2 repositoryProvider;

  private final g_2 dataPointClusterRepoProvider;

  private final g_2 currentDayFlowProvider;

  private final g_2 enabledFeatureProvider;

  private final g_2 dataPointClusterAdapterFactoryProvider;

  /**
   * The constructor is private, so instances come only through create(). The g_2 values are stored
   * here and read later, in get().
   */
  private DailyGoalService_Factory(g_2 repositoryProvider,
      g_2 dataPointClusterRepoProvider,
      g_2 currentDayFlowProvider,
      g_2 enabledFeatureProvider,
      g_2 dataPointClusterAdapterFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dataPointClusterRepoProvider = dataPointClusterRepoProvider;
    this.currentDayFlowProvider = currentDayFlowProvider;
    this.enabledFeatureProvider = enabledFeatureProvider;
    this.dataPointClusterAdapterFactoryProvider = dataPointClusterAdapterFactoryProvider;
  }

  public static DailyGoalService_Factory create(g_2 repositoryProvider,
      g_2 dataPointClusterRepoProvider,
      g_2 currentDayFlowProvider,
      g_2 enabledFeatureProvider,
      g_2 dataPointClusterAdapterFactoryProvider) {
    return new DailyGoalService_Factory(repositoryProvider, dataPointClusterRepoProvider, currentDayFlowProvider, enabledFeatureProvider, dataPointClusterAdapterFactoryProvider);
  }

  /**
   * Builds the service directly from ready dependencies, without any g_2 fields. The parameter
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
    // if its g_2 yields another type.
    return newInstance((LogEntryRepo) repositoryProvider.get(), (DataPointClusterRepo) dataPointClusterRepoProvider.get(), (CurrentDayFlow) currentDayFlowProvider.get(), (EnabledFeatureProvider) enabledFeatureProvider.get(), (DataPointClusterAdapterFactory) dataPointClusterAdapterFactoryProvider.get());
  }
}

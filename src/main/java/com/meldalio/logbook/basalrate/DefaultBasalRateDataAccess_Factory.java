/*
 * Creates DefaultBasalRateDataAccess instances for Dagger from four providers: the basal-rate
 * config DAO, the sync coordinator, the historical stats repository and the connectivity state
 * source. get() pulls one value from each provider and hands them to newInstance, which calls the
 * constructor. create() is the static entry point used to wire the factory from providers.
 */
package com.meldalio.logbook.basalrate;

import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.statistics.HistoricalStatsRepository;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBasalRateDataAccess_Factory implements Factory<DefaultBasalRateDataAccess> {
  /**
   * Supplies the PumpBasalRateConfigDAO that becomes the constructor's first argument.
   */
  private final Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<HistoricalStatsRepository> statsRepoProvider;

  private final Provider<ConnectivityStateProvider> connectivityProvider;

  public DefaultBasalRateDataAccess_Factory(
      Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<HistoricalStatsRepository> statsRepoProvider,
      Provider<ConnectivityStateProvider> connectivityProvider) {
    this.pumpBasalRateConfigRepositoryProvider = pumpBasalRateConfigRepositoryProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.statsRepoProvider = statsRepoProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public DefaultBasalRateDataAccess get() {
    // The providers are read in field order on every call, so each get() creates a new
    // DefaultBasalRateDataAccess. The argument order here must match newInstance and the
    // constructor.
    return newInstance(pumpBasalRateConfigRepositoryProvider.get(), syncCoordinatorProvider.get(), statsRepoProvider.get(), connectivityProvider.get());
  }

  public static DefaultBasalRateDataAccess_Factory create(
      Provider<PumpBasalRateConfigDAO> pumpBasalRateConfigRepositoryProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<HistoricalStatsRepository> statsRepoProvider,
      Provider<ConnectivityStateProvider> connectivityProvider) {
    return new DefaultBasalRateDataAccess_Factory(pumpBasalRateConfigRepositoryProvider, syncCoordinatorProvider, statsRepoProvider, connectivityProvider);
  }

  /**
   * Static, so callers that already hold the four instances can build the object without
   * providers. Arguments are passed straight through in the same order.
   */
  public static DefaultBasalRateDataAccess newInstance(PumpBasalRateConfigDAO pumpBasalRateConfigRepository,
      SyncCoordinator syncCoordinator, HistoricalStatsRepository statsRepo,
      ConnectivityStateProvider connectivity) {
    return new DefaultBasalRateDataAccess(pumpBasalRateConfigRepository, syncCoordinator, statsRepo, connectivity);
  }
}

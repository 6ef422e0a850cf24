/*
 * Supplies DefaultBasalRateDataAccess objects through Dagger's Factory interface. create only
 * stores three providers, and each get() pulls a PumpBasalRateConfigDAO, a SyncCoordinator and a
 * ConnectivityStateProvider from them. It then hands them to newInstance, which calls the
 * constructor.
 */
package com.meldalio.logbook.feature.basalsettings.data;

import com.meldalio.android.domain.dao.PumpBasalRateConfigDAO;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultBasalRateDataAccess_Factory implements Factory<DefaultBasalRateDataAccess> {
  /**
   * Held as a raw Provider, so the value's type is checked only by the cast in get(); a provider
   * that yields another type throws ClassCastException there.
   */
  private final Provider pumpBasalRateConfigRepositoryProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider connectivityProvider;

  private DefaultBasalRateDataAccess_Factory(
      Provider pumpBasalRateConfigRepositoryProvider,
      Provider syncCoordinatorProvider,
      Provider connectivityProvider) {
    this.pumpBasalRateConfigRepositoryProvider = pumpBasalRateConfigRepositoryProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.connectivityProvider = connectivityProvider;
  }

  @Override
  public DefaultBasalRateDataAccess get() {
    // The three providers are asked in constructor-argument order on every call, so each get()
    // returns a new DefaultBasalRateDataAccess built from whatever the providers return at that
    // moment.
    return newInstance((PumpBasalRateConfigDAO) pumpBasalRateConfigRepositoryProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (ConnectivityStateProvider) connectivityProvider.get());
  }

  public static DefaultBasalRateDataAccess_Factory create(
      Provider pumpBasalRateConfigRepositoryProvider,
      Provider syncCoordinatorProvider,
      Provider connectivityProvider) {
    return new DefaultBasalRateDataAccess_Factory(pumpBasalRateConfigRepositoryProvider, syncCoordinatorProvider, connectivityProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the object without providers;
   * arguments go to the constructor unchanged.
   */
  public static DefaultBasalRateDataAccess newInstance(
      PumpBasalRateConfigDAO pumpBasalRateConfigRepository, SyncCoordinator syncCoordinator,
      ConnectivityStateProvider connectivity) {
    return new DefaultBasalRateDataAccess(pumpBasalRateConfigRepository, syncCoordinator, connectivity);
  }
}

/*
 * Assembles MyPumpCardProvider objects for Dagger from nine held sources: card refresh, resources,
 * time formatting, history sync and its repository, the pump hub launcher, the device store, sync
 * coordination and the current activity. create stores the sources. get() asks each one for a
 * value, casts it to the type newInstance expects and passes all nine on, and newInstance calls
 * the constructor directly. Each get() call builds a new card provider, but whether its nine
 * dependencies are shared depends on what the sources return.
 */
package com.meldalio.logbook.feature.pump.generic.integration.card;

import com.meldalio.logbook.common.CardRefresh;
import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.legacy.currentactivity.CurrentActivityProvider;
import com.meldalio.logbook.common.pump.api.PumpHubLauncher;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MyPumpCardProvider_Factory implements Factory {
  /**
   * Each field is final and is read only by get(), once per call.
   */
  private final Provider cardRefreshProvider;

  private final Provider resourceProvider;

  private final Provider timeFormatterProvider;

  private final Provider logbookHistorySyncProvider;

  private final Provider historySyncRepoProvider;

  private final Provider pumpHubLauncherProvider;

  private final Provider deviceStoreProvider;

  private final Provider syncCoordinatorProvider;

  private final Provider currentActivityProvider;

  /**
   * All nine parameters share the type Provider. If two are swapped, the code still compiles but fails
   * with ClassCastException at get(). Keep this order the same as in newInstance.
   */
  private MyPumpCardProvider_Factory(Provider cardRefreshProvider,
      Provider resourceProvider, Provider timeFormatterProvider,
      Provider logbookHistorySyncProvider,
      Provider historySyncRepoProvider,
      Provider pumpHubLauncherProvider, Provider deviceStoreProvider,
      Provider syncCoordinatorProvider,
      Provider currentActivityProvider) {
    this.cardRefreshProvider = cardRefreshProvider;
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.pumpHubLauncherProvider = pumpHubLauncherProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.currentActivityProvider = currentActivityProvider;
  }

  @Override
  public MyPumpCardProvider get() {
    // The nine get() calls run left to right in field order, so if one source throws, the sources
    // after it are not queried and no card provider is built. A source that returns null hands
    // null to the constructor, because a cast lets null through.
    return newInstance((CardRefresh) cardRefreshProvider.get(), (ResourceProvider) resourceProvider.get(), (TimeFormatter) timeFormatterProvider.get(), (LogbookHistorySync) logbookHistorySyncProvider.get(), (HistorySyncRepository) historySyncRepoProvider.get(), (PumpHubLauncher) pumpHubLauncherProvider.get(), (DeviceStore) deviceStoreProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get(), (CurrentActivityProvider) currentActivityProvider.get());
  }

  /**
   * create does no checks, so a null source is only noticed as a NullPointerException when get()
   * first calls it.
   */
  public static MyPumpCardProvider_Factory create(Provider cardRefreshProvider,
      Provider resourceProvider, Provider timeFormatterProvider,
      Provider logbookHistorySyncProvider,
      Provider historySyncRepoProvider,
      Provider pumpHubLauncherProvider, Provider deviceStoreProvider,
      Provider syncCoordinatorProvider,
      Provider currentActivityProvider) {
    return new MyPumpCardProvider_Factory(cardRefreshProvider, resourceProvider, timeFormatterProvider, logbookHistorySyncProvider, historySyncRepoProvider, pumpHubLauncherProvider, deviceStoreProvider, syncCoordinatorProvider, currentActivityProvider);
  }

  /**
   * newInstance takes ready values and skips the sources, so the fetch order and the casts in
   * get() do not apply to it.
   */
  public static MyPumpCardProvider newInstance(CardRefresh cardRefresh,
      ResourceProvider resourceProvider, TimeFormatter timeFormatter,
      LogbookHistorySync logbookHistorySync, HistorySyncRepository historySyncRepo,
      PumpHubLauncher pumpHubLauncher, DeviceStore deviceStore, SyncCoordinator syncCoordinator,
      CurrentActivityProvider currentActivityProvider) {
    return new MyPumpCardProvider(cardRefresh, resourceProvider, timeFormatter, logbookHistorySync, historySyncRepo, pumpHubLauncher, deviceStore, syncCoordinator, currentActivityProvider);
  }
}

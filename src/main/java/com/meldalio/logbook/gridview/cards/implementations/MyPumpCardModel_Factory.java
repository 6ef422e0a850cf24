/*
 * Creates MyPumpCardModel objects through their constructor. Seven Providers are kept, and get()
 * asks each one once and passes the values, in constructor order, to newInstance, which calls the
 * constructor. create is a static wrapper around this class's constructor. newInstance can be used
 * on its own when all seven values are already at hand.
 */
package com.meldalio.logbook.gridview.cards.implementations;

import com.meldalio.logbook.common.devicestore.api.DeviceStore;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;
import com.meldalio.logbook.common.historysyncstorage.HistorySyncRepository;
import com.meldalio.logbook.common.pump.api.PumpHubLauncher;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.resources.tools.ResourceProvider;
import com.meldalio.time.format.api.TimeFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPumpCardModel_Factory implements Factory<MyPumpCardModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<LogbookHistorySync> logbookHistorySyncProvider;

  private final Provider<HistorySyncRepository> historySyncRepoProvider;

  private final Provider<PumpHubLauncher> pumpHubLauncherProvider;

  private final Provider<DeviceStore> deviceStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * Keeps the Providers without resolving them, so building the factory creates none of the seven
   * dependencies.
   */
  public MyPumpCardModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<PumpHubLauncher> pumpHubLauncherProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.resourceProvider = resourceProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
    this.historySyncRepoProvider = historySyncRepoProvider;
    this.pumpHubLauncherProvider = pumpHubLauncherProvider;
    this.deviceStoreProvider = deviceStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  /**
   * Returns a new MyPumpCardModel on every call, and nothing is cached here. The Providers are
   * asked left to right, so if one throws, those before it have already been resolved and no model
   * is returned.
   */
  @Override
  public MyPumpCardModel get() {
    return newInstance(resourceProvider.get(), timeFormatterProvider.get(), logbookHistorySyncProvider.get(), historySyncRepoProvider.get(), pumpHubLauncherProvider.get(), deviceStoreProvider.get(), syncCoordinatorProvider.get());
  }

  /**
   * Same as the constructor, with the Providers in the same order.
   */
  public static MyPumpCardModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<PumpHubLauncher> pumpHubLauncherProvider,
      Provider<DeviceStore> deviceStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new MyPumpCardModel_Factory(resourceProvider, timeFormatterProvider, logbookHistorySyncProvider, historySyncRepoProvider, pumpHubLauncherProvider, deviceStoreProvider, syncCoordinatorProvider);
  }

  /**
   * Passes its arguments to the MyPumpCardModel constructor unchanged and unchecked, so a null
   * argument reaches the constructor as null.
   */
  public static MyPumpCardModel newInstance(ResourceProvider resourceProvider,
      TimeFormatter timeFormatter, LogbookHistorySync logbookHistorySync,
      HistorySyncRepository historySyncRepo, PumpHubLauncher pumpHubLauncher,
      DeviceStore deviceStore, SyncCoordinator syncCoordinator) {
    return new MyPumpCardModel(resourceProvider, timeFormatter, logbookHistorySync, historySyncRepo, pumpHubLauncher, deviceStore, syncCoordinator);
  }
}

/*
 * Builds MyPumpCardModel objects from seven Provider fields that are set once in the constructor
 * and never changed afterwards. Each get() call asks every provider for a value, in the order the
 * model's constructor expects, and hands the values to newInstance. newInstance calls that
 * constructor, so every get() yields a new model. create wraps the constructor for callers that
 * hold providers, while newInstance serves callers that already hold the seven dependencies.
 */
package com.meldalio.logbook.feature.pump.generic.integration.card;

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
   * Only stores the providers; none is asked for a value until get() runs, so building this
   * factory creates no dependencies.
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

  @Override
  public MyPumpCardModel get() {
    // Providers are resolved here, on every call and left to right, so two calls may receive
    // different dependency objects if the providers return new ones each time.
    return newInstance(resourceProvider.get(), timeFormatterProvider.get(), logbookHistorySyncProvider.get(), historySyncRepoProvider.get(), pumpHubLauncherProvider.get(), deviceStoreProvider.get(), syncCoordinatorProvider.get());
  }

  /**
   * Static entry point with the same effect as calling the constructor with these providers.
   */
  public static MyPumpCardModel_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<TimeFormatter> timeFormatterProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider,
      Provider<HistorySyncRepository> historySyncRepoProvider,
      Provider<PumpHubLauncher> pumpHubLauncherProvider, Provider<DeviceStore> deviceStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new MyPumpCardModel_Factory(resourceProvider, timeFormatterProvider, logbookHistorySyncProvider, historySyncRepoProvider, pumpHubLauncherProvider, deviceStoreProvider, syncCoordinatorProvider);
  }

  /**
   * Constructs the model directly from ready values, bypassing the providers; get() relies on it
   * after resolving them.
   */
  public static MyPumpCardModel newInstance(ResourceProvider resourceProvider,
      TimeFormatter timeFormatter, LogbookHistorySync logbookHistorySync,
      HistorySyncRepository historySyncRepo, PumpHubLauncher pumpHubLauncher,
      DeviceStore deviceStore, SyncCoordinator syncCoordinator) {
    return new MyPumpCardModel(resourceProvider, timeFormatter, logbookHistorySync, historySyncRepo, pumpHubLauncher, deviceStore, syncCoordinator);
  }
}

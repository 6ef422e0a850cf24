/*
 * Supplies DefaultLoadOverviewStatsUseCase instances to Dagger. The three providers are kept as
 * given, and each get call fetches a DataService, a DispatcherProvider and a CurrentTimeProvider
 * from them and passes these to newInstance, which calls the constructor. This factory caches
 * nothing itself, so each get builds a new use case.
 */
package com.meldalio.logbook.gridview.portrait;

import com.meldalio.android.database.DataService;
import com.meldalio.async.coroutine.DispatcherProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultLoadOverviewStatsUseCase_Factory implements Factory<DefaultLoadOverviewStatsUseCase> {
  private final Provider<DataService> dataServiceProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  public DefaultLoadOverviewStatsUseCase_Factory(Provider<DataService> dataServiceProvider,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    this.dataServiceProvider = dataServiceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.currentTimeProvider = currentTimeProvider;
  }

  @Override
  public DefaultLoadOverviewStatsUseCase get() {
    // Providers are read in the constructor's parameter order, each once per call.
    return newInstance(dataServiceProvider.get(), dispatcherProvider.get(), currentTimeProvider.get());
  }

  public static DefaultLoadOverviewStatsUseCase_Factory create(
      Provider<DataService> dataServiceProvider, Provider<DispatcherProvider> dispatcherProvider,
      Provider<CurrentTimeProvider> currentTimeProvider) {
    return new DefaultLoadOverviewStatsUseCase_Factory(dataServiceProvider, dispatcherProvider, currentTimeProvider);
  }

  /**
   * Static so that code which already holds the three dependencies can build the use case without
   * going through providers.
   */
  public static DefaultLoadOverviewStatsUseCase newInstance(DataService dataService,
      DispatcherProvider dispatcherProvider, CurrentTimeProvider currentTimeProvider) {
    return new DefaultLoadOverviewStatsUseCase(dataService, dispatcherProvider, currentTimeProvider);
  }
}

/*
 * Supplies a DawnUserService by resolving a BuildTypeDependentDawnFactory, a
 * DawnPruningWorkerService and a LogbookHistorySync and passing them to the companion method of
 * DawnModule. Providers are stored at construction and read only in get(), so building this
 * factory creates none of the dependencies. The static providesDawnUserService checks the result
 * for null before returning it.
 */
package com.meldalio.logbook.product.di.userscope.common;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Preconditions;

import com.meldalio.logbook.common.dawn.BuildTypeDependentDawnFactory;
import com.meldalio.logbook.common.dawn.pruning.DawnPruningWorkerService;
import com.meldalio.logbook.common.dawn.service.DawnUserService;
import com.meldalio.logbook.common.historysync.LogbookHistorySync;

public final class DawnModule_Companion_ProvidesDawnUserServiceFactory implements Factory<DawnUserService> {
  private final Provider<BuildTypeDependentDawnFactory> factoryProvider;

  private final Provider<DawnPruningWorkerService> dawnPruningWorkerServiceProvider;

  private final Provider<LogbookHistorySync> logbookHistorySyncProvider;

  public DawnModule_Companion_ProvidesDawnUserServiceFactory(
      Provider<BuildTypeDependentDawnFactory> factoryProvider,
      Provider<DawnPruningWorkerService> dawnPruningWorkerServiceProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider) {
    this.factoryProvider = factoryProvider;
    this.dawnPruningWorkerServiceProvider = dawnPruningWorkerServiceProvider;
    this.logbookHistorySyncProvider = logbookHistorySyncProvider;
  }

  @Override
  public DawnUserService get() {
    // Resolution follows the argument order: factory first, then pruning worker service, then
    // history sync; the instances are whatever each provider returns at this call.
    return providesDawnUserService(factoryProvider.get(), dawnPruningWorkerServiceProvider.get(), logbookHistorySyncProvider.get());
  }

  public static DawnModule_Companion_ProvidesDawnUserServiceFactory create(
      Provider<BuildTypeDependentDawnFactory> factoryProvider,
      Provider<DawnPruningWorkerService> dawnPruningWorkerServiceProvider,
      Provider<LogbookHistorySync> logbookHistorySyncProvider) {
    return new DawnModule_Companion_ProvidesDawnUserServiceFactory(factoryProvider, dawnPruningWorkerServiceProvider, logbookHistorySyncProvider);
  }

  public static DawnUserService providesDawnUserService(BuildTypeDependentDawnFactory factory,
      DawnPruningWorkerService dawnPruningWorkerService, LogbookHistorySync logbookHistorySync) {
    DawnUserService dawnUserService = DawnModule.Companion.providesDawnUserService(factory, dawnPruningWorkerService, logbookHistorySync);
    // A null service from DawnModule stops here with a NullPointerException, so callers of get()
    // never receive null.
    Preconditions.checkNotNull(dawnUserService);
    return dawnUserService;
  }
}

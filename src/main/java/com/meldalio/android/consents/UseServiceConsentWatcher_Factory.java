/*
 * Builds UseServiceConsentWatcher objects for Dagger from five providers: an event bus, a
 * missing-consent check use case, an IO coroutine scope, a consent store and a sync coordinator.
 * create wraps the providers in a factory. get pulls one value from each provider and hands them
 * to newInstance, which calls the watcher's constructor directly. The factory holds no state
 * besides the providers, so every get call builds a fresh watcher.
 */
package com.meldalio.android.consents;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.logbook.common.consent.CheckUseServiceConsentMissingUseCase;
import com.meldalio.logbook.common.consent.UseServiceConsentStore;
import com.meldalio.logbook.common.legacy.eventbus.EventBus;
import com.meldalio.logbook.common.sync.SyncCoordinator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseServiceConsentWatcher_Factory implements Factory<UseServiceConsentWatcher> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<CheckUseServiceConsentMissingUseCase> checkUseServiceConsentMissingProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<UseServiceConsentStore> useServiceConsentStoreProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  /**
   * Only stores the providers and calls none of them, so a missing or throwing binding shows up
   * only when get runs.
   */
  public UseServiceConsentWatcher_Factory(Provider<EventBus> eventBusProvider,
      Provider<CheckUseServiceConsentMissingUseCase> checkUseServiceConsentMissingProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UseServiceConsentStore> useServiceConsentStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.checkUseServiceConsentMissingProvider = checkUseServiceConsentMissingProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.useServiceConsentStoreProvider = useServiceConsentStoreProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
  }

  @Override
  public UseServiceConsentWatcher get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // from the event bus to the sync coordinator. If one provider throws, the ones after it are
    // not called and no watcher is built.
    return newInstance(eventBusProvider.get(), checkUseServiceConsentMissingProvider.get(), ioCoroutineScopeProvider.get(), useServiceConsentStoreProvider.get(), syncCoordinatorProvider.get());
  }

  public static UseServiceConsentWatcher_Factory create(Provider<EventBus> eventBusProvider,
      Provider<CheckUseServiceConsentMissingUseCase> checkUseServiceConsentMissingProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<UseServiceConsentStore> useServiceConsentStoreProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider) {
    return new UseServiceConsentWatcher_Factory(eventBusProvider, checkUseServiceConsentMissingProvider, ioCoroutineScopeProvider, useServiceConsentStoreProvider, syncCoordinatorProvider);
  }

  public static UseServiceConsentWatcher newInstance(EventBus eventBus,
      CheckUseServiceConsentMissingUseCase checkUseServiceConsentMissing,
      IoCoroutineScope ioCoroutineScope, UseServiceConsentStore useServiceConsentStore,
      SyncCoordinator syncCoordinator) {
    return new UseServiceConsentWatcher(eventBus, checkUseServiceConsentMissing, ioCoroutineScope, useServiceConsentStore, syncCoordinator);
  }
}

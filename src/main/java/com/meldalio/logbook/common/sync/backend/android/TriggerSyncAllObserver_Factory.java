/*
 * Builds TriggerSyncAllObserver objects for injection by taking one value from each of six
 * providers and passing them, in a fixed order, to the observer's constructor. Calls to get()
 * resolve every provider and then hand the results to newInstance. Each call therefore yields a
 * new observer built from whatever the providers return at that moment. The create method only
 * wraps the six providers without resolving them.
 */
package com.meldalio.logbook.common.sync.backend.android;

import com.meldalio.async.coroutine.IoCoroutineScope;
import com.meldalio.connectivity.api.ConnectivityStateProvider;
import com.meldalio.logbook.common.applifecycleobserver.AppActivationObserver;
import com.meldalio.logbook.common.sync.SyncCoordinator;
import com.meldalio.logbook.common.user.usersession.UserSessionProvider;
import com.meldalio.time.core.CurrentTimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TriggerSyncAllObserver_Factory implements Factory<TriggerSyncAllObserver> {
  /**
   * Providers are stored instead of resolved values, so no dependency is looked up until get()
   * runs.
   */
  private final Provider<AppActivationObserver> appActivationObserverProvider;

  private final Provider<ConnectivityStateProvider> connectivityStateProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<IoCoroutineScope> ioCoroutineScopeProvider;

  private final Provider<SyncCoordinator> syncCoordinatorProvider;

  private final Provider<UserSessionProvider> userSessionProvider;

  public TriggerSyncAllObserver_Factory(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    this.appActivationObserverProvider = appActivationObserverProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.ioCoroutineScopeProvider = ioCoroutineScopeProvider;
    this.syncCoordinatorProvider = syncCoordinatorProvider;
    this.userSessionProvider = userSessionProvider;
  }

  /**
   * All six providers are asked in argument order on each call, and nothing is cached here. Two
   * calls give two distinct observers, and a provider that throws stops construction before
   * newInstance is reached.
   */
  @Override
  public TriggerSyncAllObserver get() {
    return newInstance(appActivationObserverProvider.get(), connectivityStateProvider.get(), currentTimeProvider.get(), ioCoroutineScopeProvider.get(), syncCoordinatorProvider.get(), userSessionProvider.get());
  }

  /**
   * Static equivalent of the constructor that keeps the providers as given without calling any of
   * them.
   */
  public static TriggerSyncAllObserver_Factory create(
      Provider<AppActivationObserver> appActivationObserverProvider,
      Provider<ConnectivityStateProvider> connectivityStateProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<IoCoroutineScope> ioCoroutineScopeProvider,
      Provider<SyncCoordinator> syncCoordinatorProvider,
      Provider<UserSessionProvider> userSessionProvider) {
    return new TriggerSyncAllObserver_Factory(appActivationObserverProvider, connectivityStateProvider, currentTimeProvider, ioCoroutineScopeProvider, syncCoordinatorProvider, userSessionProvider);
  }

  /**
   * Builds the observer straight from already resolved values, bypassing the providers. Arguments
   * pass through unchanged, in constructor parameter order.
   */
  public static TriggerSyncAllObserver newInstance(AppActivationObserver appActivationObserver,
      ConnectivityStateProvider connectivityStateProvider, CurrentTimeProvider currentTimeProvider,
      IoCoroutineScope ioCoroutineScope, SyncCoordinator syncCoordinator,
      UserSessionProvider userSessionProvider) {
    return new TriggerSyncAllObserver(appActivationObserver, connectivityStateProvider, currentTimeProvider, ioCoroutineScope, syncCoordinator, userSessionProvider);
  }
}
